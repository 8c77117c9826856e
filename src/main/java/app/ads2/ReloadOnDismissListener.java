package app.ads2;

import app.ads.AdManager;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * onAdDismissedFullScreenContent clears the slot and loads the same unit again for the same activity,
 * so each showing queues the next one. onAdShowedFullScreenContent only clears.
 */
public class ReloadOnDismissListener extends FullScreenContentCallback {
    public final InterstitialLoadCallbackWithId adLoader;

    public ReloadOnDismissListener(InterstitialLoadCallbackWithId loader) {
        adLoader = loader;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        AdManager.admobInterstitialAdBackup = null;
        AdManager.loadRepeatingInterstitial(adLoader.activity, adLoader.adUnitId);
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
