/*
 * Loads an AdMob interstitial, stores it in admobInterstitialAdBackup and shows it at once in the
 * stored activity. The ProgressDialog is hidden in both outcomes. RetryShowListener receives this
 * loader so that it can reach the same activity when the ad closes.
 */
package app.ads2;

import android.app.Activity;

import app.ads.AdManager;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Fills admobInterstitialAdBackup. After the dismissal, RetryShowListener moves on to
 * loadAdmob3RewardedThenInterstitial. A failed load stops here.
 */
public final class InterstitialLoadCallbackC extends InterstitialAdLoadCallback {
    public final Activity activity;

    public InterstitialLoadCallbackC(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        AdManager.admobInterstitialAdBackup = ad;
        ProgressDialog.hideProgress();
        if (AdManager.admobInterstitialAdBackup != null) {
            // Attached before show, because without it the dismissal would not start the next
            // load.
            AdManager.admobInterstitialAdBackup.setFullScreenContentCallback(new RetryShowListener(this));
            AdManager.admobInterstitialAdBackup.show(this.activity);
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        AdManager.admobInterstitialAdBackup = null;
        ProgressDialog.hideProgress();
    }
}
