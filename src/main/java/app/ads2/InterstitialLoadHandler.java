package app.ads2;

import android.app.Activity;

import app.ads.AdManager;

import com.google.android.gms.ads.LoadAdError;

public final class InterstitialLoadHandler extends h5.b {
    public final Activity activity;

    public InterstitialLoadHandler(Activity activity) {
        this.activity = activity;
    }

    // Ad loaded
    @Override
    public void b(Object ad) {
        // A null ad casts without error and is caught by the check below.
        AdManager.rewardedInterstitialAdBackup = (h5.a) ad;
        ProgressDialog.hideProgress();


        if (AdManager.rewardedInterstitialAdBackup != null) {
            AdManager.rewardedInterstitialAdBackup.b(new ReloadRewardListener(this));
            AdManager.rewardedInterstitialAdBackup.d(activity);
        }
    }

    // Ad failed to load
    @Override
    public void a(LoadAdError adError) {
        // Failure only clears the slot and hides the dialog; no retry is started here.
        AdManager.rewardedInterstitialAdBackup = null;
        ProgressDialog.hideProgress();


    }
}
