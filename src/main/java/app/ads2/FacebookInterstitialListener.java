/*
 * Handles Facebook interstitial events and shares state through AdManager.interstitialAd and the
 * AdConfig counters. A loaded ad is shown once AdConfig.showCount reaches showLimit. A close, a
 * display or an error hides the ProgressDialog, and an error passes the activity and placement on
 * to AdManager.showInterstitialCounted.
 */
package app.ads2;

import android.app.Activity;

import app.ads.AdManager;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

public final class FacebookInterstitialListener implements InterstitialAdListener {
    public final Activity activity;
    public final String placementId;

    public FacebookInterstitialListener(Activity activity, String placementId) {
        this.activity = activity;
        this.placementId = placementId;
    }

    public void onAdClicked(Ad ad) {
    }

    public void onAdLoaded(Ad ad) {
        // Only show once the configured count has been reached
        if (AdConfig.showCount >= AdConfig.showLimit) {
            // Example: with showLimit 3, a count of 2 leaves the loaded ad unshown, and a count of
            // 3 shows it.
            if (AdManager.interstitialAd != null && AdManager.interstitialAd.isAdLoaded()) {
                if (AdManager.interstitialAd.isAdInvalidated()) {
                    return;
                }
                AdManager.interstitialAd.show();
            }
        }
    }

    public void onError(Ad ad, AdError adError) {
        ProgressDialog.hideProgress();
        AdManager.showInterstitialCounted(this.activity, this.placementId);
    }

    public void onInterstitialDismissed(Ad ad) {
        ProgressDialog.hideProgress();
    }

    public void onInterstitialDisplayed(Ad ad) {
        ProgressDialog.hideProgress();
    }

    public void onLoggingImpression(Ad ad) {
    }
}
