/*
 * Loads an AdMob interstitial for a given unit into AdManager.admobInterstitialAd and shows it at
 * once, attaching SecondaryReloadListener, which reloads adUnitId after each close. Both outcomes
 * hide the ProgressDialog. On failure the slot is emptied, and loadRepeatingInterstitial may
 * retry.
 */
package app.ads2;

import android.app.Activity;

import app.ads.AdManager;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class SecondaryLoadWithId extends InterstitialAdLoadCallback {
    public final Activity activity;
    /**
     * Read back by SecondaryReloadListener to reload this unit after the ad closes.
     */
    public final String adUnitId;

    public SecondaryLoadWithId(Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        AdManager.admobInterstitialAd = ad;
        ProgressDialog.hideProgress();
        if (AdManager.admobInterstitialAd != null) {
            // Attached before show so that the close event can start the reload.
            AdManager.admobInterstitialAd.setFullScreenContentCallback(new SecondaryReloadListener(this));
            AdManager.admobInterstitialAd.show(this.activity);
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        AdManager.admobInterstitialAd = null;
        ProgressDialog.hideProgress();
        // The retry ignores the stored unit id and uses the fixed unit or AdConfig.admob3InterstitialId
        // instead. adMode must be non-null, and an empty id outside test mode stops the retry.
        if (AdConfig.adMode.equals("Test")) {
            AdManager.loadRepeatingInterstitial(this.activity, "ca-app-pub-3940256099942544/1033173712");
        } else if (!AdConfig.admob3InterstitialId.equals("")) {
            AdManager.loadRepeatingInterstitial(this.activity, AdConfig.admob3InterstitialId);
        }
    }
}
