package app.ads2;

import android.app.Activity;

import app.ads.AdManager;

import com.google.android.gms.ads.LoadAdError;

public final class RewardedLoadHandler extends h5.b {
    public final Activity activity;

    public RewardedLoadHandler(Activity activity) {
        this.activity = activity;
    }



    // Ad loaded
    @Override
    public void b(Object ad) {
        // Shares the rewardedInterstitialAd slot with ClickCountedRewardedLoader; a later load
        // overwrites it.
        AdManager.rewardedInterstitialAd = (h5.a) ad;
        ProgressDialog.hideProgress();


        if (AdManager.rewardedInterstitialAd != null) {
            AdManager.rewardedInterstitialAd.b(new ReloadOnDismissCallback(this));
            AdManager.rewardedInterstitialAd.d(activity);
        }
    }

    // Ad failed to load
    @Override
    public void a(LoadAdError adError) {
        AdManager.rewardedInterstitialAd = null;
        ProgressDialog.hideProgress();
        // Failure falls back to loadAppOpenAdFifth after the dialog is hidden.
        AdManager.loadAppOpenAdFifth(activity);


    }
}
