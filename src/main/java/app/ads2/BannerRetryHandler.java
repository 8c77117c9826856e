/*
 * Reward listener that calls AdManager.loadAdmob3Interstitial as soon as a user earns a reward,
 * using the activity of the FullScreenAdCallback given at construction.
 */
package app.ads2;

import app.ads.AdManager;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public class BannerRetryHandler implements OnUserEarnedRewardListener {
    /**
     * Only its activity field is read, and only when the reward arrives.
     */
    public final FullScreenAdCallback fullScreenAdCallback;

    public BannerRetryHandler(FullScreenAdCallback fullScreenAdCallback) {
        this.fullScreenAdCallback = fullScreenAdCallback;
    }

    @Override
    public void onUserEarnedReward(RewardItem result) {
        // Calls loadAdmob3Interstitial with the callback's activity, whatever result is given.
        AdManager.loadAdmob3Interstitial(fullScreenAdCallback.activity);
    }
}
