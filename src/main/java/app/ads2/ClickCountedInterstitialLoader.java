package app.ads2;

import android.app.Activity;

import app.ads.AdManager;

import com.google.android.gms.ads.LoadAdError;

public final class ClickCountedInterstitialLoader extends h5.b {
    public final Activity activity;

    public ClickCountedInterstitialLoader(Activity activity) {
        this.activity = activity;
    }

    // Ad loaded
    @Override
    public void b(Object ad) {
        // Stored even below the click threshold; the next load overwrites it.
        AdManager.rewardedInterstitialAdBackup = (h5.a) ad;
        ProgressDialog.hideProgress();


        if (AdManager.rewardedInterstitialAdBackup != null) {
            AdManager.rewardedInterstitialAdBackup.b(new InterstitialDismissCallback(this));
            // Show only once enough clicks have accumulated, then reset the counter
            if (AdConfig.interstitialCounter >= AdConfig.clickCount) {
                AdManager.rewardedInterstitialAdBackup.d(activity);
                // Reset happens only together with the call above; e.g. clickCount 3 and interstitialCounter 3
                // gives 0, while interstitialCounter 2 stays 2.
                AdConfig.interstitialCounter = 0;
            }
        }
    }

    // Ad failed to load
    @Override
    public void a(LoadAdError adError) {
        AdManager.rewardedInterstitialAdBackup = null;
        ProgressDialog.hideProgress();


    }
}
