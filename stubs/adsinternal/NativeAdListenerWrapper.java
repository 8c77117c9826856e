// Stand-in for the Google Mobile Ads SDK: readable name (AdsClass6 set) of the native listener wrapper (a6.ng).
package adsinternal;

import a6.ng;
import com.google.android.gms.ads.nativead.NativeAd;

public class NativeAdListenerWrapper extends ng {
    public NativeAdListenerWrapper(NativeAd.OnNativeAdLoadedListener listener) {
        super(listener);
    }
}
