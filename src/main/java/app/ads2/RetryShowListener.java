/*
 * Full-screen callback that InterstitialLoadCallbackC attaches to the ad it has just loaded.
 * Closing the ad uses the loader's activity for the next load. A failed show leaves the ad in
 * admobInterstitialAdBackup and starts nothing.
 */
package app.ads2;

import app.ads.AdManager;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * onAdDismissedFullScreenContent clears AdManager.admobInterstitialAdBackup and hands off to
 * loadAdmob3RewardedThenInterstitial. onAdShowedFullScreenContent only clears.
 */
public class RetryShowListener extends FullScreenContentCallback {
    public final InterstitialLoadCallbackC adLoader;

    public RetryShowListener(InterstitialLoadCallbackC loader) {
        adLoader = loader;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        AdManager.admobInterstitialAdBackup = null;
        // The close path is the only one here that starts another load.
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
