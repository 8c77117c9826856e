package app.welvevan;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

/**
 * Reward callback for the secondary loader. Earning the reward calls loadAds on that loader's
 * host.
 */
public class AdsClass5SecondaryRewardCallback implements OnUserEarnedRewardListener {
    public final AdsClass5SecondaryRewardedLoader loader;

    public AdsClass5SecondaryRewardCallback(AdsClass5SecondaryRewardedLoader listener) {
        this.loader = listener;
    }

    @Override
    public void onUserEarnedReward(RewardItem result) {
        loader.adsHost.loadAds();
    }
}
