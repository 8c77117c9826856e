// Stand-in for the Google Mobile Ads SDK: readable name (AdsClass6 set) of a loader build error
// (implemented by a6.z1_2).
package adsinternal;

public interface AdErrorHolder {
}
