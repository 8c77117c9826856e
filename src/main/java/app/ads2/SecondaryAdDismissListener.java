/*
 * Full-screen callback that SecondaryLoadCallback attaches to the interstitial in
 * AdManager.admobInterstitialAd before showing it.
 */
package app.ads2;

import app.ads.AdManager;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Both onAdDismissedFullScreenContent and onAdShowedFullScreenContent clear
 * AdManager.admobInterstitialAd, and no reload follows.
 */
public class SecondaryAdDismissListener extends FullScreenContentCallback {
    /**
     * No field keeps the loader, so this listener cannot reach its activity.
     */
    public SecondaryAdDismissListener(SecondaryLoadCallback loader) {
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        AdManager.admobInterstitialAd = null;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
    }

    @Override
    public void onAdImpression() {
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Emptied on show as well as on close, so the slot is null as soon as the ad is on screen.
        AdManager.admobInterstitialAd = null;
    }
}
