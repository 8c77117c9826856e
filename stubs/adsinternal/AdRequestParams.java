// Stand-in for the Google Mobile Ads SDK: readable name (AdsClass6 set) of the request parameters
// (implemented by a6.jd).
package adsinternal;

public interface AdRequestParams {
}
