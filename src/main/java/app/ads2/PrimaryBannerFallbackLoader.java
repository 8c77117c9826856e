package app.ads2;

import android.app.Activity;

import app.ads.AdManager;

import com.google.android.gms.ads.LoadAdError;

public final class PrimaryBannerFallbackLoader extends o5.c_2 {
    public final Activity activity;

    public PrimaryBannerFallbackLoader(Activity activity) {
        this.activity = activity;
    }



    // Ad loaded
    @Override
    public void b(Object result) {
        AdManager.appOpenAd = (o5.b) result;
        ProgressDialog.hideProgress();

        if (AdManager.appOpenAd != null) {
            AdManager.appOpenAd.b(activity, new NoOpShowHandler(this));
        }

    }

    // Ad failed to load
    @Override
    public void a(LoadAdError adError) {
        AdManager.appOpenAd = null;
        ProgressDialog.hideProgress();
        // An empty appOpenId stops here, before y4.b.l is called.
        if (AdConfig.appOpenId.equals(""))
            return;
        // loadAppOpenAdTertiary runs only when this callback fires, with the same activity; its
        // result argument is ignored.
        y4.b.l(activity, new d5.c_2() {
            @Override
            public void a(d5.b result) {
                AdManager.loadAppOpenAdTertiary(activity);
            }
        });
    }
}
