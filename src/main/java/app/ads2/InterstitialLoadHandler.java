/*
 * Stores a loaded AdMob interstitial in AdManager.admobInterstitialAdBackup, hides the progress
 * dialog and shows the ad at once, with no click counter. ReloadRewardListener is attached as its
 * full-screen callback. A failed load only clears the slot and hides the dialog.
 */
package app.ads2;

import android.app.Activity;

import app.ads.AdManager;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialLoadHandler extends InterstitialAdLoadCallback {
    public final Activity activity;

    public InterstitialLoadHandler(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        // A null ad is caught by the check below.
        AdManager.admobInterstitialAdBackup = ad;
        ProgressDialog.hideProgress();


        if (AdManager.admobInterstitialAdBackup != null) {
            // The callback is attached before show so no full-screen event of this ad is missed.
            AdManager.admobInterstitialAdBackup.setFullScreenContentCallback(new ReloadRewardListener(this));
            AdManager.admobInterstitialAdBackup.show(activity);
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        AdManager.admobInterstitialAdBackup = null;
        ProgressDialog.hideProgress();


    }
}
