package app.ads2;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public class NoOpResultHandler implements OnUserEarnedRewardListener {
    /**
     * The constructor argument is dropped and onUserEarnedReward() does nothing, so this chain ends.
     */
    public NoOpResultHandler(SecondaryBannerLoaderRetry secondaryBannerLoaderRetry) {
    }

    @Override
    public void onUserEarnedReward(RewardItem result) {

    }
}
