/*
 * Full-screen callback for the interstitial in AdManager.admobInterstitialAd that
 * TertiaryLoadCallback loads. It keeps that loader only to reach the activity when the ad closes.
 */
package app.ads2;

import app.ads.AdManager;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * onAdDismissedFullScreenContent clears AdManager.admobInterstitialAd and continues with
 * loadAdmob1RewardedThenInterstitial. onAdShowedFullScreenContent only clears.
 */
public class ReloadBannerListener extends FullScreenContentCallback {
    public final TertiaryLoadCallback adLoader;

    public ReloadBannerListener(TertiaryLoadCallback loader) {
        adLoader = loader;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        AdManager.admobInterstitialAd = null;
        // Runs after the slot is emptied, with the activity that showed this ad.
        AdManager.loadAdmob1RewardedThenInterstitial(adLoader.activity);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
    }

    @Override
    public void onAdImpression() {
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AdManager.admobInterstitialAd = null;
    }
}
