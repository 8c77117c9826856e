// Stand-in for the Google Mobile Ads SDK: InterstitialAdLoadCallback (h5.b).
package h5;

import com.google.android.gms.ads.LoadAdError;

public abstract class b {
    /** Loaded; ad is an h5.a. */
    public void b(Object ad) {
    }

    /** Failed to load. */
    public void a(LoadAdError error) {
    }
}
