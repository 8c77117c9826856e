package app.ads2;

import app.ads.AdManager;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public class NativeAdShownListener implements OnUserEarnedRewardListener {
    public final NativeAdCallback owner;

    public NativeAdShownListener(NativeAdCallback owner) {
        this.owner = owner;
    }

    /**
     * Each shown ad queues the next admob3 interstitial for the same activity.
     */
    @Override
    public void onUserEarnedReward(final RewardItem result) {
        AdManager.loadAdmob3Interstitial(owner.activity);
    }
}
