/*
 * Reward listener that PrimaryBannerLoader passes to RewardedAd.show; a granted reward starts
 * loadRepeatingAdmob1RewardedAd on that loader's activity.
 */
package app.ads2;

import app.ads.AdManager;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public class BannerShowHandler implements OnUserEarnedRewardListener {
    /**
     * Only its activity field is read, when the reward arrives.
     */
    public final PrimaryBannerLoader primaryBannerLoader;

    public BannerShowHandler(PrimaryBannerLoader primaryBannerLoader) {
        this.primaryBannerLoader = primaryBannerLoader;
    }

    @Override
    public void onUserEarnedReward(RewardItem result) {
        // Starts loadRepeatingAdmob1RewardedAd with the loader's activity whenever onUserEarnedReward()
        // is called.
        AdManager.loadRepeatingAdmob1RewardedAd(primaryBannerLoader.activity);
    }
}
