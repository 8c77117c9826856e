package app.ads2;

import android.app.Activity;

import app.ads.AdManager;

import com.google.android.gms.ads.LoadAdError;

/**
 * Keeps the unit id so that ReloadOnDismissListener reloads that same unit. It fills
 * rewardedInterstitialAdBackup.
 */
public final class InterstitialLoadCallbackWithId extends h5.b {
    public final Activity activity;
    public final String adUnitId;

    public InterstitialLoadCallbackWithId(Activity bannerContext, String loader) {
        this.activity = bannerContext;
        adUnitId = loader;
    }

    @Override
    public void b(Object obj) {
        h5.a i = (h5.a) obj;
        AdManager.rewardedInterstitialAdBackup = i;
        ProgressDialog.hideProgress();
        if (AdManager.rewardedInterstitialAdBackup != null) {
            AdManager.rewardedInterstitialAdBackup.b(new ReloadOnDismissListener(this));
            AdManager.rewardedInterstitialAdBackup.d(this.activity);
        }
    }

    @Override
    public void a(LoadAdError loadAdError) {
        AdManager.rewardedInterstitialAdBackup = null;
        // There is no retry here: a failed load only clears the slot and the spinner.
        ProgressDialog.hideProgress();
    }
}
