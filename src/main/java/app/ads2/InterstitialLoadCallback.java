/*
 * Loads one AdMob interstitial and shows it right away in the stored activity. On success the ad
 * goes into AdManager.admobInterstitialAdBackup, the ProgressDialog is hidden, and
 * InterstitialDismissListener is attached before show. On failure the slot is emptied and the
 * dialog hidden, with no retry.
 */
package app.ads2;

import android.app.Activity;

import app.ads.AdManager;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Fills AdManager.admobInterstitialAdBackup. The listener it attaches clears that slot again.
 */
public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final Activity activity;

    public InterstitialLoadCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        AdManager.admobInterstitialAdBackup = ad;
        ProgressDialog.hideProgress();
        // A null ad leaves the slot empty, and then nothing is shown.
        if (AdManager.admobInterstitialAdBackup != null) {
            // The callback is set before show so that the show and dismiss events reach the
            // listener.
            AdManager.admobInterstitialAdBackup.setFullScreenContentCallback(new InterstitialDismissListener(this));
            AdManager.admobInterstitialAdBackup.show(this.activity);
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        AdManager.admobInterstitialAdBackup = null;
        ProgressDialog.hideProgress();
    }
}
