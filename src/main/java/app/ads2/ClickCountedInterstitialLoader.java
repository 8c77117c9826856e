package app.ads2;

import android.app.Activity;

import app.ads.AdManager;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class ClickCountedInterstitialLoader extends InterstitialAdLoadCallback {
    public final Activity activity;

    public ClickCountedInterstitialLoader(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        // Stored even below the click threshold; the next load overwrites it.
        AdManager.admobInterstitialAdBackup = ad;
        ProgressDialog.hideProgress();


        if (AdManager.admobInterstitialAdBackup != null) {
            AdManager.admobInterstitialAdBackup.setFullScreenContentCallback(new InterstitialDismissCallback(this));
            // Show only once enough clicks have accumulated, then reset the counter
            if (AdConfig.interstitialCounter >= AdConfig.interstitialCounterLimit) {
                AdManager.admobInterstitialAdBackup.show(activity);
                // Reset happens only together with the call above; e.g. interstitialCounterLimit 3 and interstitialCounter 3
                // gives 0, while interstitialCounter 2 stays 2.
                AdConfig.interstitialCounter = 0;
            }
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        AdManager.admobInterstitialAdBackup = null;
        ProgressDialog.hideProgress();


    }
}
