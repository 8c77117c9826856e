// Stand-in for the Google Mobile Ads SDK: public name of RewardedAdLoadCallback (o5.c_2).
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.LoadAdError;

import com.google.android.gms.ads.LoadAdError;

public abstract class RewardedAdLoadCallback extends o5.c_2 {
    @Override
    public void b(Object ad) {
        onAdLoaded((RewardedAd) ad);
    }

    @Override
    public void a(LoadAdError error) {
        onAdFailedToLoad(error);
    }

    public void onAdLoaded(RewardedAd ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
