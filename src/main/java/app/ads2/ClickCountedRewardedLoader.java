package app.ads2;

import android.app.Activity;

import app.ads.AdManager;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class ClickCountedRewardedLoader extends InterstitialAdLoadCallback {
    public final Activity activity;

    public ClickCountedRewardedLoader(Activity activity) {
        this.activity = activity;
    }



    @Override
    public void onAdLoaded(InterstitialAd ad) {
        AdManager.admobInterstitialAd = ad;
        ProgressDialog.hideProgress();


        if (AdManager.admobInterstitialAd != null) {
            AdManager.admobInterstitialAd.setFullScreenContentCallback(new RewardedDismissCallback(this));
            // Show only once enough clicks have accumulated, then reset the counter
            if (AdConfig.interstitialCounter >= AdConfig.interstitialCounterLimit) {
                AdManager.admobInterstitialAd.show(activity);
                // Below the threshold interstitialCounter is left as it is, so clicks keep accumulating.
                AdConfig.interstitialCounter = 0;
            }
        }
    }

    // Ad failed to load: fall back to another interstitial load
    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        AdManager.admobInterstitialAd = null;
        ProgressDialog.hideProgress();


        // Test mode uses a fixed unit id and ignores AdConfig.admob3InterstitialId.
        if (AdConfig.adMode.equals("Test"))
            AdManager.loadInterstitial(activity, "ca-app-pub-3940256099942544/1033173712");
        else {
            // An empty admob3InterstitialId outside test mode ends the fallback with no load.
            if (AdConfig.admob3InterstitialId.equals(""))
                return;
            else
                AdManager.loadInterstitial(activity, AdConfig.admob3InterstitialId);
        }
    }
}
