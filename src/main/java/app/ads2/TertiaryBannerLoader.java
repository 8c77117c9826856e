package app.ads2;

import android.app.Activity;

import app.ads.AdManager;

import com.google.android.gms.ads.LoadAdError;

public final class TertiaryBannerLoader extends o5.c_2 {
    public final Activity activity;

    public TertiaryBannerLoader(Activity activity) {
        this.activity = activity;
    }

    // Ad loaded
    @Override
    public void b(Object result) {
        // Writes appOpenAdBackup; SecondaryShowHandler then calls loadAppOpenAdAlt.
        AdManager.appOpenAdBackup = (o5.b) result;
        ProgressDialog.hideProgress();

        if (AdManager.appOpenAdBackup != null) {
            AdManager.appOpenAdBackup.b(activity, new SecondaryShowHandler(this));
        }

    }

    // Ad failed to load
    @Override
    public void a(LoadAdError adError) {
        // No retry on failure; only the slot and dialog are reset.
        AdManager.appOpenAdBackup = null;
        ProgressDialog.hideProgress();
    }
}
