package app.ads2;

import android.app.Activity;

import app.ads.AdManager;

import com.google.android.gms.ads.LoadAdError;

public final class BannerAdCallback extends o5.c_2 {
    public final Activity activity;

    public BannerAdCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void b(final Object ad) {
        AdManager.appOpenAd = (o5.b) ad;
        ProgressDialog.hideProgress();
        // A null ad is stored as null and not shown; only the progress dialog is hidden.
        if (AdManager.appOpenAd != null) {
            AdManager.appOpenAd.b(activity, new FullScreenAdShownListener(this));
        }
    }

    @Override
    public void a(final LoadAdError error) {
        // On failure the field is cleared and a resume-time interstitial is loaded as a fallback.
        AdManager.appOpenAd = null;
        ProgressDialog.hideProgress();
        AdManager.loadInterstitialOnResume(activity);
    }
}
