package app.ads2;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public class SecondaryNoOpHandler implements OnUserEarnedRewardListener {
    /**
     * The argument is not kept and onUserEarnedReward() is empty; the chain stops here.
     */
    public SecondaryNoOpHandler(
            SecondaryBannerFallbackLoader secondaryBannerFallbackLoader) {
    }

    @Override
    public void onUserEarnedReward(RewardItem result) {

    }
}
