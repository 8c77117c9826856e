package app.ads2;

import android.app.Activity;

import app.ads.AdManager;

import com.google.android.gms.ads.LoadAdError;

public final class SecondaryBannerFallbackLoader extends o5.c_2 {
    public final Activity activity;

    public SecondaryBannerFallbackLoader(Activity activity) {
        this.activity = activity;
    }

    // Ad loaded
    @Override
    public void b(Object result) {
        AdManager.appOpenAdBackup = (o5.b) result;
        ProgressDialog.hideProgress();

        if (AdManager.appOpenAdBackup != null) {
            // SecondaryNoOpHandler does nothing, so the chain ends after this ad.
            AdManager.appOpenAdBackup.b(activity, new SecondaryNoOpHandler(this));
        }

    }

    // Ad failed to load
    @Override
    public void a(LoadAdError adError) {
        // Failure only clears appOpenAdBackup and the dialog; there is no fallback.
        AdManager.appOpenAdBackup = null;
        ProgressDialog.hideProgress();

    }
}
