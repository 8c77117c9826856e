package app.ads2;

import app.ads.AdManager;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * The loader argument is not kept; both a() and d() just empty the backup slot.
 */
public class InterstitialDismissCallback extends FullScreenContentCallback {
    public InterstitialDismissCallback(ClickCountedInterstitialLoader clickCountedInterstitialLoader) {
    }

    // Dismissed
    @Override
    public void onAdDismissedFullScreenContent() {
        AdManager.admobInterstitialAdBackup = null;
    }

    // Failed to show
    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {

    }

    @Override
    public void onAdImpression() {

    }

    // Shown
    @Override
    public void onAdShowedFullScreenContent() {
        AdManager.admobInterstitialAdBackup = null;

    }
}
