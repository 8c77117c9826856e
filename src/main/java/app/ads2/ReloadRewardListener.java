/*
 * Full-screen callback for the interstitial held in AdManager.admobInterstitialAdBackup, created
 * by InterstitialLoadHandler. It keeps that loader only to read its activity when the ad is
 * closed. A failed show and an impression change nothing, so after a failed show the slot keeps
 * the ad.
 */
package app.ads2;

import app.ads.AdManager;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * onAdDismissedFullScreenContent clears admobInterstitialAdBackup and continues with
 * loadAdmob3RewardedThenInterstitial. onAdShowedFullScreenContent only clears.
 */
public class ReloadRewardListener extends FullScreenContentCallback {
    public final InterstitialLoadHandler adLoader;

    public ReloadRewardListener(InterstitialLoadHandler loader) {
        adLoader = loader;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        AdManager.admobInterstitialAdBackup = null;
        AdManager.loadAdmob3RewardedThenInterstitial(adLoader.activity);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
    }

    @Override
    public void onAdImpression() {
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AdManager.admobInterstitialAdBackup = null;
    }
}
