// Stand-in for the Google Mobile Ads SDK: a built native ad request.
package adsinternal;

public class AdRequestHolder {
}
