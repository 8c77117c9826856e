// Stand-in for the Google Mobile Ads SDK: the client settings the native AdLoader.Builder is made from.
package adsinternal;

public class AppSettings {
}
