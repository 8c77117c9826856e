package app.ads2;

import android.app.Activity;

import app.ads.AdManager;

import com.google.android.gms.ads.LoadAdError;

public final class SecondaryBannerLoaderRetry extends o5.c_2 {
    public final Activity activity;

    public SecondaryBannerLoaderRetry(Activity activity) {
        this.activity = activity;
    }

    // Ad loaded
    @Override
    public void b(Object result) {
        AdManager.appOpenAdBackup = (o5.b) result;
        ProgressDialog.hideProgress();

        if (AdManager.appOpenAdBackup != null) {
            // NoOpResultHandler ends the chain, so no further load follows this ad.
            AdManager.appOpenAdBackup.b(activity, new NoOpResultHandler(this));
        }

    }

    // Ad failed to load
    @Override
    public void a(LoadAdError adError) {
        // Failure clears the backup slot and only hides the dialog.
        AdManager.appOpenAdBackup = null;
        ProgressDialog.hideProgress();
    }
}
