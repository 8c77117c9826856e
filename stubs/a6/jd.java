// Stand-in for the Google Mobile Ads SDK: request parameters taken from the settings (a6.jd); also
// a6.AdRequestParams and adsinternal.AdRequestParams.
package a6;

public class jd implements AdRequestParams, adsinternal.AdRequestParams {
}
