package app.ads2;

import app.ads.AdManager;

import com.google.android.gms.ads.AdError;

public class RewardedDismissCallback extends z4.l_2 {
    /**
     * Unlike ReloadOnDismissCallback, every outcome hides the progress dialog and nothing is
     * reloaded.
     */
    public RewardedDismissCallback(ClickCountedRewardedLoader clickCountedRewardedLoader) {
    }

    // Dismissed
    @Override
    public void a() {
        AdManager.rewardedInterstitialAd = null;
        ProgressDialog.hideProgress();
    }

    // Failed to show
    @Override
    public void b(AdError adError) {
        // A failed show leaves the ad in its slot.
        ProgressDialog.hideProgress();
    }

    @Override
    public void c() {

    }

    // Shown
    @Override
    public void d() {
        AdManager.rewardedInterstitialAd = null;
        ProgressDialog.hideProgress();
    }
}
