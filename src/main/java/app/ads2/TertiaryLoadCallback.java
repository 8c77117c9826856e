package app.ads2;

import android.app.Activity;

import app.ads.AdManager;

import com.google.android.gms.ads.LoadAdError;

/**
 * Fills rewardedInterstitialAd. Both a failed load and a from the listener move on to other
 * loaders.
 */
public final class TertiaryLoadCallback extends h5.b {
    public final Activity activity;

    public TertiaryLoadCallback(Activity bannerContext) {
        this.activity = bannerContext;
    }

    @Override
    public void b(Object obj) {
        h5.a i = (h5.a) obj;
        AdManager.rewardedInterstitialAd = i;
        ProgressDialog.hideProgress();
        if (AdManager.rewardedInterstitialAd != null) {
            AdManager.rewardedInterstitialAd.b(new ReloadBannerListener(this));
            AdManager.rewardedInterstitialAd.d(this.activity);
        }
    }

    @Override
    public void a(LoadAdError loadAdError) {
        AdManager.rewardedInterstitialAd = null;
        ProgressDialog.hideProgress();
        // A failed load goes straight to loadAppOpenAdFifth, with no retry of this unit.
        AdManager.loadAppOpenAdFifth(this.activity);
    }
}
