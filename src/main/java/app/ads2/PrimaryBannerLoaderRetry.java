package app.ads2;

import android.app.Activity;

import app.ads.AdManager;

import com.google.android.gms.ads.LoadAdError;

public final class PrimaryBannerLoaderRetry extends o5.c_2 {
    public final Activity activity;

    public PrimaryBannerLoaderRetry(Activity activity) {
        this.activity = activity;
    }


    // Ad loaded
    @Override
    public void b(Object result) {
        // Same as PrimaryBannerLoader, but PrimaryBannerShowHandler handles the follow-up.
        AdManager.appOpenAd = (o5.b) result;
        ProgressDialog.hideProgress();

        if (AdManager.appOpenAd != null) {
            AdManager.appOpenAd.b(activity, new PrimaryBannerShowHandler(this));
        }

    }

    // Ad failed to load
    @Override
    public void a(LoadAdError adError) {
        AdManager.appOpenAd = null;
        ProgressDialog.hideProgress();
        // An empty appOpenId stops the fallback; otherwise loadAppOpenAdAlt is tried.
        if (AdConfig.appOpenId.equals(""))
            return;
        AdManager.loadAppOpenAdAlt(activity);
    }
}
