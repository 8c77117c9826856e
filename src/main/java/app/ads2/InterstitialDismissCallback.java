/*
 * Full-screen callback that ClickCountedInterstitialLoader attaches to the interstitial in
 * AdManager.admobInterstitialAdBackup. It releases that slot once the ad is shown or closed and
 * does nothing on a failed show or an impression.
 */
package app.ads2;

import app.ads.AdManager;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * The loader argument is not kept; both onAdDismissedFullScreenContent() and
 * onAdShowedFullScreenContent() just empty the backup slot.
 */
public class InterstitialDismissCallback extends FullScreenContentCallback {
    public InterstitialDismissCallback(ClickCountedInterstitialLoader clickCountedInterstitialLoader) {
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        AdManager.admobInterstitialAdBackup = null;
    }

    /**
     * A failed show leaves admobInterstitialAdBackup set, so the ad stays in the slot.
     */
    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {

    }

    @Override
    public void onAdImpression() {

    }

    @Override
    public void onAdShowedFullScreenContent() {
        AdManager.admobInterstitialAdBackup = null;

    }
}
