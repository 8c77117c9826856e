package app.ads2;

import android.app.Activity;

import app.ads.AdManager;

import com.google.android.gms.ads.LoadAdError;

/**
 * Fills AdManager.rewardedInterstitialAd. When a runs, it retries through
 * loadInterstitialWithCallback.
 */
public final class SecondaryLoadCallback extends h5.b {
    public final Activity activity;

    public SecondaryLoadCallback(Activity bannerContext) {
        this.activity = bannerContext;
    }

    @Override
    public void b(Object obj) {
        h5.a i = (h5.a) obj;
        AdManager.rewardedInterstitialAd = i;
        ProgressDialog.hideProgress();
        if (AdManager.rewardedInterstitialAd != null) {
            AdManager.rewardedInterstitialAd.b(new SecondaryAdDismissListener(this));
            AdManager.rewardedInterstitialAd.d(this.activity);
        }
    }

    @Override
    public void a(LoadAdError loadAdError) {
        AdManager.rewardedInterstitialAd = null;
        ProgressDialog.hideProgress();
        // Retry with the test unit in test mode, otherwise with the configured unit if any
        if (AdConfig.adMode.equals("Test")) {
            AdManager.loadInterstitialWithCallback(this.activity, "ca-app-pub-3940256099942544/1033173712");
        } else if (!AdConfig.adUnitId.equals("")) {
            AdManager.loadInterstitialWithCallback(this.activity, AdConfig.adUnitId);
        }
    }
}
