package app.ads2;

import android.app.Activity;

import app.ads.AdManager;

import com.google.android.gms.ads.LoadAdError;

/**
 * Fills AdManager.rewardedInterstitialAdBackup. The listener it attaches clears that slot again.
 */
public final class InterstitialLoadCallback extends h5.b {
    public final Activity activity;

    public InterstitialLoadCallback(Activity bannerContext) {
        this.activity = bannerContext;
    }

    @Override
    public void b(Object obj) {
        h5.a i = (h5.a) obj;
        AdManager.rewardedInterstitialAdBackup = i;
        ProgressDialog.hideProgress();
        // The cast gives null when obj is null, and then nothing is shown.
        if (AdManager.rewardedInterstitialAdBackup != null) {
            AdManager.rewardedInterstitialAdBackup.b(new InterstitialDismissListener(this));
            AdManager.rewardedInterstitialAdBackup.d(this.activity);
        }
    }

    @Override
    public void a(LoadAdError loadAdError) {
        AdManager.rewardedInterstitialAdBackup = null;
        ProgressDialog.hideProgress();
    }
}
