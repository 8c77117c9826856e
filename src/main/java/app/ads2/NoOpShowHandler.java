package app.ads2;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public class NoOpShowHandler implements OnUserEarnedRewardListener {
    /**
     * Drops its argument; onUserEarnedReward() does nothing, so no load follows.
     */
    public NoOpShowHandler(PrimaryBannerFallbackLoader primaryBannerFallbackLoader) {
    }

    @Override
    public void onUserEarnedReward(RewardItem result) {

    }
}
