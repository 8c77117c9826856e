/*
 * This reward callback for AdsClass5InterstitialLoader calls loadAds on the loader's host screen
 * once the user earns a reward, whatever the reward's type or amount.
 */
package app.welvevan;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public class AdsClass5InterstitialCallback implements OnUserEarnedRewardListener {
    public final AdsClass5InterstitialLoader rewardedLoader;

    public AdsClass5InterstitialCallback(AdsClass5InterstitialLoader rewardedLoader) {
        this.rewardedLoader = rewardedLoader;
    }

    @Override
    public void onUserEarnedReward(RewardItem result) {
        rewardedLoader.adsHost.loadAds();
    }
}
