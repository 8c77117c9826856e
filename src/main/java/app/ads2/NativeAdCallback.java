package app.ads2;

import android.app.Activity;

import app.ads.AdManager;

import com.google.android.gms.ads.LoadAdError;

/**
 * Shares AdManager.appOpenAdBackup with FullScreenAdCallback, so whichever load finishes last
 * holds the field.
 */
public final class NativeAdCallback extends o5.c_2 {
    public final Activity activity;

    public NativeAdCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void b(final Object ad) {
        AdManager.appOpenAdBackup = (o5.b) ad;
        ProgressDialog.hideProgress();
        if (AdManager.appOpenAdBackup != null) {
            AdManager.appOpenAdBackup.b(activity, new NativeAdShownListener(this));
        }
    }

    @Override
    public void a(final LoadAdError error) {
        // Cleared on failure so an earlier ad is never shown from this field.
        AdManager.appOpenAdBackup = null;
        ProgressDialog.hideProgress();
    }
}
