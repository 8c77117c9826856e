package app.ads2;

import app.ads.AdManager;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public class FullScreenAdShownListener implements OnUserEarnedRewardListener {
    public final BannerAdCallback owner;

    public FullScreenAdShownListener(BannerAdCallback owner) {
        this.owner = owner;
    }

    /**
     * Each shown ad queues the next admob1 interstitial for the same activity.
     */
    @Override
    public void onUserEarnedReward(final RewardItem result) {
        AdManager.loadAdmob1Interstitial(owner.activity);
    }
}
