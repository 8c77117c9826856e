package app.ads2;

import android.app.Activity;

import app.ads.AdManager;

import com.google.android.gms.ads.LoadAdError;

public final class PrimaryBannerLoader extends o5.c_2 {
    public final Activity activity;

    public PrimaryBannerLoader(Activity activity) {
        this.activity = activity;
    }


    // Ad loaded
    @Override
    public void b(Object result) {
        AdManager.appOpenAd = (o5.b) result;
        ProgressDialog.hideProgress();

        // A null result skips the call; the dialog is already hidden.
        if (AdManager.appOpenAd != null) {
            AdManager.appOpenAd.b(activity, new BannerShowHandler(this));
        }

    }

    // Ad failed to load
    @Override
    public void a(LoadAdError adError) {
        AdManager.appOpenAd = null;
        ProgressDialog.hideProgress();
        // With an empty appOpenId the failure ends here; otherwise it falls back to
        // loadAppOpenAdAlt.
        if (AdConfig.appOpenId.equals(""))
            return;
        AdManager.loadAppOpenAdAlt(activity);
    }
}
