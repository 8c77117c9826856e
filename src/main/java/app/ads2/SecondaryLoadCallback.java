/*
 * Loads an AdMob interstitial into AdManager.admobInterstitialAd and shows it in the stored
 * activity as soon as it arrives, with SecondaryAdDismissListener attached. Both outcomes hide the
 * ProgressDialog first. A failure picks the retry unit from AdConfig.
 */
package app.ads2;

import android.app.Activity;

import app.ads.AdManager;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Fills AdManager.admobInterstitialAd. When onAdFailedToLoad runs, it retries through
 * loadInterstitial.
 */
public final class SecondaryLoadCallback extends InterstitialAdLoadCallback {
    public final Activity activity;

    public SecondaryLoadCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        AdManager.admobInterstitialAd = ad;
        ProgressDialog.hideProgress();
        if (AdManager.admobInterstitialAd != null) {
            AdManager.admobInterstitialAd.setFullScreenContentCallback(new SecondaryAdDismissListener(this));
            AdManager.admobInterstitialAd.show(this.activity);
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        AdManager.admobInterstitialAd = null;
        ProgressDialog.hideProgress();
        // Retry with the test unit in test mode, otherwise with the configured unit if any
        if (AdConfig.adMode.equals("Test")) {
            AdManager.loadInterstitial(this.activity, "ca-app-pub-3940256099942544/1033173712");
        } else if (!AdConfig.admob3InterstitialId.equals("")) {
            AdManager.loadInterstitial(this.activity, AdConfig.admob3InterstitialId);
        }
    }
}
