// Stand-in for the Google Mobile Ads SDK: RewardedAd. A non-empty unit id loads a placeholder ad; showing it opens
// the full-screen placeholder, and closing it earns the reward.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

import adplaceholder.AdPlaceholderDialog;

/**
 * Unlike the SDK, load needs no network, the reward is granted whenever the placeholder closes,
 * and a placeholder that cannot open is not reported.
 */
public class RewardedAd {
    public final String adUnitId;

    public RewardedAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, final String adUnitId, AdRequest request,
            final RewardedAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adUnitId == null || adUnitId.isEmpty()) {
                    callback.onAdFailedToLoad(new LoadAdError(1, "Ad unit id is empty"));
                } else {
                    callback.onAdLoaded(new RewardedAd(adUnitId));
                }
            }
        });
    }

    public void show(Activity activity, final OnUserEarnedRewardListener listener) {
        AdPlaceholderDialog.show(activity, adUnitId, new AdPlaceholderDialog.Listener() {
            @Override
            public void onShown() {
            }

            @Override
            public void onClosed() {
                if (listener != null) {
                    listener.onUserEarnedReward(new RewardItem());
                }
            }
        });
    }
}
