/*
 * Reward listener that PrimaryBannerLoaderRetry passes to RewardedAd.show; an earned reward starts
 * loadRepeatingAdmob1RewardedAd again on that loader's activity.
 */
package app.ads2;

import app.ads.AdManager;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public class PrimaryBannerShowHandler implements OnUserEarnedRewardListener {
    /**
     * Read only for its activity field when the reward arrives.
     */
    public final PrimaryBannerLoaderRetry primaryBannerLoaderRetry;

    public PrimaryBannerShowHandler(PrimaryBannerLoaderRetry primaryBannerLoaderRetry) {
        this.primaryBannerLoaderRetry = primaryBannerLoaderRetry;
    }

    @Override
    public void onUserEarnedReward(RewardItem result) {
        // Restarts loadRepeatingAdmob1RewardedAd with the retry loader's activity, whatever result is
        // passed.
        AdManager.loadRepeatingAdmob1RewardedAd(primaryBannerLoaderRetry.activity);
    }
}
