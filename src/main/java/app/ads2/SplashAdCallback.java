package app.ads2;

import android.app.Activity;

import app.ads.AdManager;

import com.google.android.gms.ads.LoadAdError;

/**
 * Result handler for the splash load. It owns AdManager.appOpenAd and hands this activity on to
 * every fallback.
 */
public final class SplashAdCallback extends o5.c_2 {
    public final Activity activity;

    public SplashAdCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void b(Object obj) {
        o5.b i = (o5.b) obj;
        AdManager.appOpenAd = i;
        ProgressDialog.hideProgress();
        if (AdManager.appOpenAd != null) {
            AdManager.appOpenAd.b(this.activity, new BannerAdShownListener(this));
        }
    }

    @Override
    public void a(LoadAdError loadAdError) {
        // Clear the slot first so a stale ad cannot be shown, then fall back to an interstitial.
        AdManager.appOpenAd = null;
        ProgressDialog.hideProgress();
        AdManager.loadInterstitialOnResume(this.activity);
    }
}
