package app.ads2;

import android.app.Activity;

import app.ads.AdManager;

import com.google.android.gms.ads.LoadAdError;

public final class ClickCountedRewardedLoader extends h5.b {
    public final Activity activity;

    public ClickCountedRewardedLoader(Activity activity) {
        this.activity = activity;
    }



    // Ad loaded
    @Override
    public void b(Object ad) {
        AdManager.rewardedInterstitialAd = (h5.a) ad;
        ProgressDialog.hideProgress();


        if (AdManager.rewardedInterstitialAd != null) {
            AdManager.rewardedInterstitialAd.b(new RewardedDismissCallback(this));
            // Show only once enough clicks have accumulated, then reset the counter
            if (AdConfig.interstitialCounter >= AdConfig.clickCount) {
                AdManager.rewardedInterstitialAd.d(activity);
                // Below the threshold interstitialCounter is left as it is, so clicks keep accumulating.
                AdConfig.interstitialCounter = 0;
            }
        }
    }

    // Ad failed to load: fall back to another interstitial load
    @Override
    public void a(LoadAdError adError) {
        AdManager.rewardedInterstitialAd = null;
        ProgressDialog.hideProgress();


        // Test mode uses a fixed unit id and ignores AdConfig.interstitialId.
        if (AdConfig.adMode.equals("Test"))
            AdManager.loadAdmobInterstitial(activity, "ca-app-pub-3940256099942544/1033173712");
        else {
            // An empty interstitialId outside test mode ends the fallback with no load.
            if (AdConfig.interstitialId.equals(""))
                return;
            else
                AdManager.loadAdmobInterstitial(activity, AdConfig.interstitialId);
        }
    }
}
