package app.ads2;

import android.app.Activity;

import app.ads.AdManager;

import com.google.android.gms.ads.LoadAdError;

/**
 * Keeps the unit id so that SecondaryReloadListener reloads that same unit.
 */
public final class SecondaryLoadWithId extends h5.b {
    public final Activity activity;
    public final String adUnitId;

    public SecondaryLoadWithId(Activity bannerContext, String loader) {
        this.activity = bannerContext;
        adUnitId = loader;
    }

    @Override
    public void b(Object obj) {
        h5.a i = (h5.a) obj;
        AdManager.rewardedInterstitialAd = i;
        ProgressDialog.hideProgress();
        if (AdManager.rewardedInterstitialAd != null) {
            AdManager.rewardedInterstitialAd.b(new SecondaryReloadListener(this));
            AdManager.rewardedInterstitialAd.d(this.activity);
        }
    }

    @Override
    public void a(LoadAdError loadAdError) {
        AdManager.rewardedInterstitialAd = null;
        ProgressDialog.hideProgress();
        // The retry ignores the stored unit id and uses the fixed unit or AdConfig.adUnitId
        // instead. adMode must be non-null, and an empty id outside test mode stops the retry.
        if (AdConfig.adMode.equals("Test")) {
            AdManager.loadInterstitialWithRetry(this.activity, "ca-app-pub-3940256099942544/1033173712");
        } else if (!AdConfig.adUnitId.equals("")) {
            AdManager.loadInterstitialWithRetry(this.activity, AdConfig.adUnitId);
        }
    }
}
