/*
 * Reward listener that TertiaryBannerLoader passes to RewardedAd.show; an earned reward starts
 * loadRepeatingAdmob3RewardedAd on that loader's activity.
 */
package app.ads2;

import app.ads.AdManager;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public class SecondaryShowHandler implements OnUserEarnedRewardListener {
    /**
     * Only its activity field is read, at reward time.
     */
    public final TertiaryBannerLoader tertiaryBannerLoader;

    public SecondaryShowHandler(TertiaryBannerLoader tertiaryBannerLoader) {
        this.tertiaryBannerLoader = tertiaryBannerLoader;
    }

    @Override
    public void onUserEarnedReward(RewardItem result) {
        // Calls loadRepeatingAdmob3RewardedAd with the tertiary loader's activity; the result is
        // ignored.
        AdManager.loadRepeatingAdmob3RewardedAd(tertiaryBannerLoader.activity);
    }
}
