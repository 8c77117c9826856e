/*
 * Clears AdManager.admobInterstitialAdBackup when its interstitial shows or is dismissed, logging
 * each event at error level under the ADMOB tag. A failed show only logs the error text and leaves
 * the ad in the slot.
 */
package app.ads2;

import android.util.Log;

import app.ads.AdManager;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class AdMobFullScreenLogger extends FullScreenContentCallback {

    public AdMobFullScreenLogger(ClickCountedInterstitialLogger clickCountedInterstitialLogger) {
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        AdManager.admobInterstitialAdBackup = null;
        Log.e("ADMOB", "onAdDismissedFullScreenContent: ");
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.e("ADMOB", "onAdFailedToShowFullScreenContent: "+adError.toString());

    }

    @Override
    public void onAdImpression() {

    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Clearing on show as well as on dismiss means the slot no longer refers to an ad that is
        // already on screen.
        AdManager.admobInterstitialAdBackup = null;
        Log.e("ADMOB", "onAdShowedFullScreenContent: ");
    }
}
