// Stand-in for the Google Mobile Ads SDK: NativeAd, a placeholder ad for a unit id, and its
// OnNativeAdLoadedListener.
package com.google.android.gms.ads.nativead;

public class NativeAd {
    public final String adUnitId;

    public NativeAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getHeadline() {
        return "Ad: " + adUnitId;
    }

    public interface OnNativeAdLoadedListener {
        /** Native ad loaded. */
        void onNativeAdLoaded(NativeAd ad);
    }
}
