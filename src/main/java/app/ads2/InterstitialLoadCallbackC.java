package app.ads2;

import android.app.Activity;

import app.ads.AdManager;

import com.google.android.gms.ads.LoadAdError;

/**
 * Fills rewardedInterstitialAdBackup. After a, RetryShowListener moves on to loadAppOpenAdFifth. A
 * failed load stops here.
 */
public final class InterstitialLoadCallbackC extends h5.b {
    public final Activity activity;

    public InterstitialLoadCallbackC(Activity bannerContext) {
        this.activity = bannerContext;
    }

    @Override
    public void b(Object obj) {
        h5.a i = (h5.a) obj;
        AdManager.rewardedInterstitialAdBackup = i;
        ProgressDialog.hideProgress();
        if (AdManager.rewardedInterstitialAdBackup != null) {
            AdManager.rewardedInterstitialAdBackup.b(new RetryShowListener(this));
            AdManager.rewardedInterstitialAdBackup.d(this.activity);
        }
    }

    @Override
    public void a(LoadAdError loadAdError) {
        AdManager.rewardedInterstitialAdBackup = null;
        ProgressDialog.hideProgress();
    }
}
