/*
 * Full-screen callback for an AdMob interstitial held in AdManager.admobInterstitialAdBackup. It
 * only empties that slot when the ad is shown or closed.
 */
package app.ads2;

import app.ads.AdManager;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Both onAdDismissedFullScreenContent and onAdShowedFullScreenContent clear
 * AdManager.admobInterstitialAdBackup, and nothing reloads afterwards.
 */
public class InterstitialDismissListener extends FullScreenContentCallback {
    public InterstitialDismissListener(InterstitialLoadCallback loader) {
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // After a failed show the slot keeps the ad, since onAdFailedToShowFullScreenContent
        // leaves it alone.
        AdManager.admobInterstitialAdBackup = null;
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
