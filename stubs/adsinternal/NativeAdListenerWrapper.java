// Stand-in for the Google Mobile Ads SDK: the native-ad-loaded listener wrapper the native AdLoader.Builder takes.
package adsinternal;

import com.google.android.gms.ads.nativead.NativeAd;

public class NativeAdListenerWrapper {
    public final NativeAd.OnNativeAdLoadedListener listener;

    public NativeAdListenerWrapper(NativeAd.OnNativeAdLoadedListener listener) {
        this.listener = listener;
    }
}
