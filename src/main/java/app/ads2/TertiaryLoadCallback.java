package app.ads2;

import android.app.Activity;

import app.ads.AdManager;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Fills admobInterstitialAd. Both a failed load and a from the listener move on to other
 * loaders.
 */
public final class TertiaryLoadCallback extends InterstitialAdLoadCallback {
    public final Activity activity;

    public TertiaryLoadCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        AdManager.admobInterstitialAd = ad;
        ProgressDialog.hideProgress();
        if (AdManager.admobInterstitialAd != null) {
            AdManager.admobInterstitialAd.setFullScreenContentCallback(new ReloadBannerListener(this));
            AdManager.admobInterstitialAd.show(this.activity);
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        AdManager.admobInterstitialAd = null;
        ProgressDialog.hideProgress();
        // A failed load goes straight to loadAdmob3RewardedThenInterstitial, with no retry of this
        // unit.
        AdManager.loadAdmob3RewardedThenInterstitial(this.activity);
    }
}
