/*
 * Listens to a Facebook Audience Network interstitial whose ad object is held in
 * AdManager.interstitialAd. A finished load shows that ad if it is loaded and still valid. Display
 * and dismissal hide the progress dialog. An error hides the dialog and calls
 * AdManager.loadInterstitial again with the stored adUnitId.
 */
package app.ads2;

import android.app.Activity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import app.ads.AdManager;

public final class InterstitialErrorListener implements InterstitialAdListener {
    public final Activity activity;
    public final String adUnitId;

    public InterstitialErrorListener(Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        ProgressDialog.hideProgress();

    }

    @Override
    public void onError(Ad ad, AdError adError) {


        ProgressDialog.hideProgress();

        // Retries the same admob3InterstitialId on every error, with no limit in this class.
        AdManager.loadInterstitial(activity, adUnitId);


    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The Ad argument is ignored and the checks run on AdManager.interstitialAd, so a null or
        // unloaded slot returns without showing.
        if (AdManager.interstitialAd == null || !AdManager.interstitialAd.isAdLoaded()) {
            return;
        }
        if (AdManager.interstitialAd.isAdInvalidated()) {
            return;
        }
        AdManager.interstitialAd.show();
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        ProgressDialog.hideProgress();

    }
}
