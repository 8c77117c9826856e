/*
 * Reward listener attached to a shown rewarded ad; when the reward is earned it starts an admob1
 * interstitial load for the activity held by its SplashAdCallback owner.
 */
package app.ads2;

import app.ads.AdManager;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public class BannerAdShownListener implements OnUserEarnedRewardListener {
    public final SplashAdCallback owner;

    public BannerAdShownListener(SplashAdCallback owner) {
        this.owner = owner;
    }

    /**
     * Queues the admob1 interstitial once the ad has been shown.
     */
    @Override
    public void onUserEarnedReward(final RewardItem result) {
        // Only the owner's activity is used here; the reward item passed in is not consulted.
        AdManager.loadAdmob1Interstitial(owner.activity);
    }
}
