/*
 * Loads an AdMob rewarded ad, stores it in AdManager.admobRewardedAd and shows it at once in the
 * stored activity, with a BannerAdShownListener built from this callback. Both outcomes hide the
 * ProgressDialog first. A failed load clears the slot and falls back to
 * AdManager.loadAdmob3Interstitial.
 */
package app.ads2;

import android.app.Activity;

import app.ads.AdManager;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * Result handler for the splash load. It owns AdManager.admobRewardedAd and hands this activity on to
 * every fallback.
 */
public final class SplashAdCallback extends RewardedAdLoadCallback {
    public final Activity activity;

    public SplashAdCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(RewardedAd ad) {
        AdManager.admobRewardedAd = ad;
        ProgressDialog.hideProgress();
        // A null ad skips show, so nothing appears.
        if (AdManager.admobRewardedAd != null) {
            AdManager.admobRewardedAd.show(this.activity, new BannerAdShownListener(this));
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        AdManager.admobRewardedAd = null;
        ProgressDialog.hideProgress();
        AdManager.loadAdmob3Interstitial(this.activity);
    }
}
