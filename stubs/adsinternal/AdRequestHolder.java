// Stand-in for the Google Mobile Ads SDK: readable name (AdsClass6 set) of a built native ad request
// (implemented by a6.k1_2).
package adsinternal;

public interface AdRequestHolder {
}
