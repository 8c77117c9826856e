// Stand-in for the Google Mobile Ads SDK: public name of OnUserEarnedRewardListener (z4.p_2).
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnUserEarnedRewardListener extends z4.p_2 {
    void onUserEarnedReward(RewardItem reward);

    @Override
    default void a(o5.a reward) {
        onUserEarnedReward(reward);
    }
}
