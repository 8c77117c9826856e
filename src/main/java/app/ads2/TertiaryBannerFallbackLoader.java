package app.ads2;

import android.app.Activity;

import app.ads.AdManager;

import com.google.android.gms.ads.LoadAdError;

public final class TertiaryBannerFallbackLoader extends o5.c_2 {
    public final Activity activity;

    public TertiaryBannerFallbackLoader(Activity activity) {
        this.activity = activity;
    }

    // Ad loaded
    @Override
    public void b(Object result) {
        // Writes appOpenAd, not appOpenAdBackup, unlike the other tertiary loaders.
        AdManager.appOpenAd = (o5.b) result;
        ProgressDialog.hideProgress();

        if (AdManager.appOpenAd != null) {
            AdManager.appOpenAd.b(activity, new TertiaryNoOpHandler(this));
        }

    }

    // Ad failed to load
    @Override
    public void a(LoadAdError adError) {
        AdManager.appOpenAd = null;
        ProgressDialog.hideProgress();
        if (AdConfig.appOpenId.equals(""))
            return;
        // Same fallback as PrimaryBannerFallbackLoader: loadAppOpenAdTertiary runs only once the
        // y4.b.l callback fires.
        y4.b.l(activity, new d5.c_2() {
            @Override
            public void a(d5.b result) {
                AdManager.loadAppOpenAdTertiary(activity);
            }
        });
    }
}
