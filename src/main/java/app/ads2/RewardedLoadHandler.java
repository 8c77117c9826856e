/*
 * Stores a loaded interstitial in AdManager.admobInterstitialAd, hides the progress dialog and
 * shows the ad at once, with no click counter. ReloadOnDismissCallback then clears the slot and,
 * on dismissal, starts loadAdmob1RewardedThenInterstitial. A failed load goes to
 * loadAdmob3RewardedThenInterstitial.
 */
package app.ads2;

import android.app.Activity;

import app.ads.AdManager;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class RewardedLoadHandler extends InterstitialAdLoadCallback {
    public final Activity activity;

    public RewardedLoadHandler(Activity activity) {
        this.activity = activity;
    }



    @Override
    public void onAdLoaded(InterstitialAd ad) {
        // Shares the admobInterstitialAd slot with ClickCountedRewardedLoader; a later load
        // overwrites it.
        AdManager.admobInterstitialAd = ad;
        ProgressDialog.hideProgress();


        if (AdManager.admobInterstitialAd != null) {
            // Set before show, since the dismiss callback is what starts the next load in this
            // chain.
            AdManager.admobInterstitialAd.setFullScreenContentCallback(new ReloadOnDismissCallback(this));
            AdManager.admobInterstitialAd.show(activity);
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        AdManager.admobInterstitialAd = null;
        ProgressDialog.hideProgress();
        // Failure falls back to loadAdmob3RewardedThenInterstitial after the dialog is hidden.
        AdManager.loadAdmob3RewardedThenInterstitial(activity);


    }
}
