// Stand-in for the Google Mobile Ads SDK: the native-ad-loaded listener wrapper (a6.ng).
package a6;

import com.google.android.gms.ads.nativead.NativeAd;

public class ng {
    public final NativeAd.OnNativeAdLoadedListener a;

    public ng(NativeAd.OnNativeAdLoadedListener listener) {
        this.a = listener;
    }
}
