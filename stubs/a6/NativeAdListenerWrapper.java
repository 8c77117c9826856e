// Stand-in for the Google Mobile Ads SDK: readable name of the native-ad-loaded listener wrapper (a6.ng).
package a6;

import com.google.android.gms.ads.nativead.NativeAd;

public class NativeAdListenerWrapper extends ng {
    public NativeAdListenerWrapper(NativeAd.OnNativeAdLoadedListener listener) {
        super(listener);
    }
}
