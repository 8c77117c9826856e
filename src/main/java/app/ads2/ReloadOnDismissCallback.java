package app.ads2;

import app.ads.AdManager;

import com.google.android.gms.ads.AdError;

/**
 * Keeps the load handler only to reach its activity for the follow-up load in a().
 */
public class ReloadOnDismissCallback extends z4.l_2 {
    public final RewardedLoadHandler loader;

    public ReloadOnDismissCallback(RewardedLoadHandler loader) {
        this.loader = loader;
    }

    // Dismissed: reload the next ad
    @Override
    public void a() {
        // Cleared first so the slot is empty before the next load starts.
        AdManager.rewardedInterstitialAd = null;
        AdManager.loadAppOpenAdQuaternary(loader.activity);
    }

    // Failed to show
    @Override
    public void b(AdError adError) {

    }

    @Override
    public void c() {

    }

    // Shown
    @Override
    public void d() {
        AdManager.rewardedInterstitialAd = null;
    }
}
