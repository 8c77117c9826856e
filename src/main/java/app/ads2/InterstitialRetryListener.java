/*
 * Facebook interstitial listener that keeps the ad unit id so that both dismissal and error start
 * a new load. Dismissal uses loadRepeatingFacebookInterstitial and an error uses
 * loadRepeatingInterstitial. A finished load shows AdManager.interstitialAd if it is still loaded
 * and not invalidated.
 */
package app.ads2;

import android.app.Activity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import app.ads.AdManager;

public final class InterstitialRetryListener implements InterstitialAdListener {
    public final Activity activity;
    public final String adUnitId;

    public InterstitialRetryListener(Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        ProgressDialog.hideProgress();
        // A dismissal starts a new load through loadRepeatingFacebookInterstitial.
        AdManager.loadRepeatingFacebookInterstitial(activity, adUnitId);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Here the new load starts before the dialog is hidden, the reverse of the order in
        // onInterstitialDismissed.
        AdManager.loadRepeatingInterstitial(activity, adUnitId);
        ProgressDialog.hideProgress();
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Checks the shared slot rather than the Ad passed in; a null or unloaded slot returns
        // without showing.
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
