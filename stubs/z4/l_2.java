// Stand-in for the Google Mobile Ads SDK: FullScreenContentCallback (z4.l_2).
package z4;

import com.google.android.gms.ads.AdError;

public abstract class l_2 {
    /** Dismissed. */
    public void a() {
    }

    /** Failed to show. */
    public void b(AdError error) {
    }

    /** Impression. */
    public void c() {
    }

    /** Shown. */
    public void d() {
    }
}
