// Stand-in for the Google Mobile Ads SDK: public name of RewardedAdLoadCallback (o5.c_2).
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.LoadAdError;

import z4.m_2;

public abstract class RewardedAdLoadCallback extends o5.c_2 {
    @Override
    public void b(Object ad) {
        onAdLoaded((RewardedAd) ad);
    }

    @Override
    public void a(m_2 error) {
        onAdFailedToLoad(error);
    }

    public void onAdLoaded(RewardedAd ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
