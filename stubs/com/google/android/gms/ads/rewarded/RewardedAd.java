// Stand-in for the Google Mobile Ads SDK: public name of RewardedAd (implemented by o5.b).
package com.google.android.gms.ads.rewarded;

import android.app.Activity;

import com.google.android.gms.ads.OnUserEarnedRewardListener;

public interface RewardedAd {
    void show(Activity activity, OnUserEarnedRewardListener listener);
}
