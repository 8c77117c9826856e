/*
 * Facebook interstitial listener that moves on to a rewarded video once the interstitial closes.
 * Dismissal builds a RewardedVideoAd, publishes it in AdManager.rewardedVideoAd and loads it with
 * a RewardedVideoListener. An error hands over to loadAdmob3RewardedThenInterstitial instead. A
 * finished interstitial load shows AdManager.interstitialAd if it is loaded and still valid.
 */
package app.ads2;

import android.app.Activity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.RewardedVideoAd;

import app.ads.AdManager;

public final class InterstitialToRewardedListener implements InterstitialAdListener {
    public final Activity activity;

    public InterstitialToRewardedListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        ProgressDialog.hideProgress();
        // Test mode uses a fixed placement string; otherwise AdConfig.fbRewardedId is used.
        RewardedVideoAd video = AdConfig.adMode.equals("Test")
                ? new RewardedVideoAd(activity, "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID")
                : new RewardedVideoAd(activity, AdConfig.fbRewardedId);
        // Stored before loadAd, so AdManager.rewardedVideoAd already refers to this video when any
        // load callback runs; each dismissal replaces the previous video.
        AdManager.rewardedVideoAd = video;
        RewardedVideoAd.RewardedVideoLoadAdConfig config = video
                .buildLoadAdConfig()
                .withAdListener(new RewardedVideoListener(activity))
                .build();
        video.loadAd(config);
    }

    @Override
    public void onError(Ad ad, AdError adError) {

        ProgressDialog.hideProgress();
        // An error skips the rewarded video and goes to loadAdmob3RewardedThenInterstitial.
        AdManager.loadAdmob3RewardedThenInterstitial(activity);
    }


    @Override
    public void onAdLoaded(Ad ad) {
        // The Ad argument is not used; a null, unloaded or invalidated AdManager.interstitialAd
        // returns without showing.
        if (AdManager.interstitialAd == null || !AdManager.interstitialAd.isAdLoaded()) {
            return;
        }
        if (AdManager.interstitialAd.isAdInvalidated()) {
            return;
        }
        AdManager.interstitialAd.show();
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        ProgressDialog.hideProgress();
    }
}
