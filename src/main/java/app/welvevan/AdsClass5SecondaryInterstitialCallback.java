/*
 * This reward callback for AdsClass5SecondaryInterstitialLoader calls loadAds on the loader's host
 * screen once the user earns a reward.
 */
package app.welvevan;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public class AdsClass5SecondaryInterstitialCallback implements OnUserEarnedRewardListener {
    public final AdsClass5SecondaryInterstitialLoader loader;

    public AdsClass5SecondaryInterstitialCallback(AdsClass5SecondaryInterstitialLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onUserEarnedReward(RewardItem result) {
        loader.adsHost.loadAds();
    }
}
