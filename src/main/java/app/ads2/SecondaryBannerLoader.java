package app.ads2;

import android.app.Activity;

import app.ads.AdManager;

import com.google.android.gms.ads.LoadAdError;

public final class SecondaryBannerLoader extends o5.c_2 {
    public final Activity activity;

    public SecondaryBannerLoader(Activity activity) {
        this.activity = activity;
    }

    // Ad loaded
    @Override
    public void b(Object result) {
        AdManager.appOpenAdBackup = (o5.b) result;
        ProgressDialog.hideProgress();

        if (AdManager.appOpenAdBackup != null) {
            // The handler passed here leads to loadAppOpenAdAlt on the same activity.
            AdManager.appOpenAdBackup.b(activity, new FullScreenShowHandler(this));
        }

    }

    // Ad failed to load
    @Override
    public void a(LoadAdError adError) {
        // Failure clears the backup slot with no retry.
        AdManager.appOpenAdBackup = null;
        ProgressDialog.hideProgress();
    }
}
