// Stand-in for the Google Mobile Ads SDK: the AdListener wrapper (a6.ct2).
package a6;

import com.google.android.gms.ads.AdListener;

public class ct2 {
    public final AdListener a;

    public ct2(AdListener listener) {
        this.a = listener;
    }
}
