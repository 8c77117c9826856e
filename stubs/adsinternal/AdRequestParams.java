// Stand-in for the Google Mobile Ads SDK: request parameters taken from the client settings.
package adsinternal;

public class AdRequestParams {
}
