package app.ads2;

import android.app.Activity;
import android.util.Log;

import app.ads.AdManager;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Click-counted backup load like ClickCountedInterstitialLoader, but with logging.
 */
public final class ClickCountedInterstitialLogger extends InterstitialAdLoadCallback {
    public final Activity activity;

    public ClickCountedInterstitialLogger(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        AdManager.admobInterstitialAdBackup = ad;
        ProgressDialog.hideProgress();

        if (AdManager.admobInterstitialAdBackup != null) {
            AdManager.admobInterstitialAdBackup.setFullScreenContentCallback(new AdMobFullScreenLogger(this));
            // Show only once enough clicks have accumulated, then reset the counter
            if (AdConfig.interstitialCounter >= AdConfig.interstitialCounterLimit) {
                AdManager.admobInterstitialAdBackup.show(activity);
                // Reset only when the threshold is met; e.g. interstitialCounterLimit 5 and interstitialCounter 7 goes to 0.
                AdConfig.interstitialCounter = 0;
                Log.e("ADMOB", "RTO_AD_Constraint.AdCountGlob >= RTO_AD_Constraint.click_count: ");
            }
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        AdManager.admobInterstitialAdBackup = null;
        ProgressDialog.hideProgress();
        Log.e("ADMOB", "onAdFailedToLoad: ");
    }
}
