/*
 * Reward listener for the ad that TertiaryBannerFallbackLoader shows; it keeps nothing and reacts
 * to no reward, so that chain stops after the show.
 */
package app.ads2;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public class TertiaryNoOpHandler implements OnUserEarnedRewardListener {
    public TertiaryNoOpHandler(TertiaryBannerFallbackLoader tertiaryBannerFallbackLoader) {
    }

    @Override
    public void onUserEarnedReward(RewardItem result) {

    }
}
