package app.welvevan;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

/**
 * Reward callback. When the user earns the reward, the host's loadAds runs through the loader that
 * showed the ad.
 */
public class AdsClass5RewardCallback implements OnUserEarnedRewardListener {
    public final AdsClass5RewardedLoader rewardedLoader;

    public AdsClass5RewardCallback(AdsClass5RewardedLoader rewardedLoader) {
        this.rewardedLoader = rewardedLoader;
    }

    @Override
    public void onUserEarnedReward(RewardItem result) {
        rewardedLoader.adsHost.loadAds();
    }
}
