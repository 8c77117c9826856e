/*
 * Reward listener that SecondaryBannerLoader passes to RewardedAd.show; an earned reward triggers
 * loadRepeatingAdmob3RewardedAd on that loader's activity.
 */
package app.ads2;

import app.ads.AdManager;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public class FullScreenShowHandler implements OnUserEarnedRewardListener {
    /**
     * Only its activity field is used.
     */
    public final SecondaryBannerLoader secondaryBannerLoader;

    public FullScreenShowHandler(SecondaryBannerLoader secondaryBannerLoader) {
        this.secondaryBannerLoader = secondaryBannerLoader;
    }

    @Override
    public void onUserEarnedReward(RewardItem result) {
        // Calls loadRepeatingAdmob3RewardedAd with the SecondaryBannerLoader's activity, ignoring the
        // result argument.
        AdManager.loadRepeatingAdmob3RewardedAd(secondaryBannerLoader.activity);
    }
}
