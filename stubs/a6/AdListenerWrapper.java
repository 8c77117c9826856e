// Stand-in for the Google Mobile Ads SDK: readable name of the AdListener wrapper (a6.ct2).
package a6;

import com.google.android.gms.ads.AdListener;

public class AdListenerWrapper extends ct2 {
    public AdListenerWrapper(AdListener listener) {
        super(listener);
    }
}
