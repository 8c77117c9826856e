// Stand-in for the Google Mobile Ads SDK: readable name of NativeAd (implemented by l5.b) and its loaded
// listener (l5.b.c_2).
package l5;

import com.google.android.gms.ads.nativead.NativeAd;

public interface LoadedNativeAd extends NativeAd {
    interface NativeAdLoadedCallback extends b.c_2 {
        void onNativeAdLoaded(LoadedNativeAd ad);

        @Override
        default void a(b ad) {
            onNativeAdLoaded(ad);
        }
    }
}
