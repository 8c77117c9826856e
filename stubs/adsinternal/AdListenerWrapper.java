// Stand-in for the Google Mobile Ads SDK: readable name (AdsClass6 set) of the AdListener wrapper (a6.ct2).
package adsinternal;

import a6.ct2;
import com.google.android.gms.ads.AdListener;

public class AdListenerWrapper extends ct2 {
    public AdListenerWrapper(AdListener listener) {
        super(listener);
    }
}
