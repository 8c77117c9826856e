/*
 * Loads an AdMob interstitial for a given unit and shows it as soon as it arrives, storing it in
 * admobInterstitialAdBackup. Success and failure both hide the ProgressDialog. Only success
 * attaches ReloadOnDismissListener, which reads activity and adUnitId back from this object. A
 * failed load leaves the slot null and starts nothing further.
 */
package app.ads2;

import android.app.Activity;

import app.ads.AdManager;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Keeps the unit id so that ReloadOnDismissListener reloads that same unit. It fills
 * admobInterstitialAdBackup.
 */
public final class InterstitialLoadCallbackWithId extends InterstitialAdLoadCallback {
    public final Activity activity;
    public final String adUnitId;

    public InterstitialLoadCallbackWithId(Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        AdManager.admobInterstitialAdBackup = ad;
        ProgressDialog.hideProgress();
        if (AdManager.admobInterstitialAdBackup != null) {
            // Set before show so that the dismissal reaches the listener.
            AdManager.admobInterstitialAdBackup.setFullScreenContentCallback(new ReloadOnDismissListener(this));
            AdManager.admobInterstitialAdBackup.show(this.activity);
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        AdManager.admobInterstitialAdBackup = null;
        ProgressDialog.hideProgress();
    }
}
