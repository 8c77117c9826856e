/*
 * Full-screen callback attached by SecondaryLoadWithId. It keeps that loader to read back both the
 * activity and the unit id when the ad closes. A failed show and an impression leave
 * admobInterstitialAd untouched.
 */
package app.ads2;

import app.ads.AdManager;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * onAdDismissedFullScreenContent clears AdManager.admobInterstitialAd and reloads the same unit for
 * the same activity through loadRepeatingInterstitialWithFallback. onAdShowedFullScreenContent only
 * clears.
 */
public class SecondaryReloadListener extends FullScreenContentCallback {
    public final SecondaryLoadWithId adLoader;

    public SecondaryReloadListener(SecondaryLoadWithId loader) {
        adLoader = loader;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Cleared before the reload so that the slot does not hold the closed ad while the next
        // one loads.
        AdManager.admobInterstitialAd = null;
        AdManager.loadRepeatingInterstitialWithFallback(adLoader.activity, adLoader.adUnitId);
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
