// Stand-in for the Google Mobile Ads SDK: public name of NativeAd (implemented by l5.b) and its
// OnNativeAdLoadedListener (l5.b.c_2).
package com.google.android.gms.ads.nativead;

public interface NativeAd {
    String getHeadline();

    interface OnNativeAdLoadedListener extends l5.b.c_2 {
        void onNativeAdLoaded(NativeAd ad);

        @Override
        default void a(l5.b ad) {
            onNativeAdLoaded(ad);
        }
    }
}
