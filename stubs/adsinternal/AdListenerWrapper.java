// Stand-in for the Google Mobile Ads SDK: the AdListener wrapper the native AdLoader.Builder takes.
package adsinternal;

import com.google.android.gms.ads.AdListener;

public class AdListenerWrapper {
    public final AdListener listener;

    public AdListenerWrapper(AdListener listener) {
        this.listener = listener;
    }
}
