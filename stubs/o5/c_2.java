// Stand-in for the Google Mobile Ads SDK: RewardedAdLoadCallback (o5.c_2).
package o5;

import com.google.android.gms.ads.LoadAdError;

public abstract class c_2 {
    /** Loaded; ad is an o5.b. */
    public void b(Object ad) {
    }

    /** Failed to load. */
    public void a(LoadAdError error) {
    }
}
