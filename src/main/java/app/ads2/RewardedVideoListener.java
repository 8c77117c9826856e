/*
 * Handles events for the Facebook rewarded video in AdManager.rewardedVideoAd and ties it into the
 * AdMob and Facebook interstitial chain. A loaded video is shown at once unless it was
 * invalidated.
 */
package app.ads2;

import android.app.Activity;
import android.util.Log;

import app.ads.AdManager;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.RewardedVideoAdListener;

/**
 * A load error falls back to loadAdmob3Interstitial, and closing the video starts
 * loadFacebookInterstitial. Clicks, impressions and completion are only logged.
 */
public final class RewardedVideoListener implements RewardedVideoAdListener {
    public final Activity activity;

    public RewardedVideoListener(Activity activity) {
        this.activity = activity;
    }

    public void onAdClicked(Ad ad) {
        Log.d("My_Log", "Rewarded video ad clicked!");
    }

    public void onAdLoaded(Ad ad) {
        if (AdManager.rewardedVideoAd != null && AdManager.rewardedVideoAd.isAdLoaded()) {
            // Both checks must pass: the ad is loaded and not invalidated. Otherwise the load ends
            // silently and nothing is shown.
            if (!AdManager.rewardedVideoAd.isAdInvalidated()) AdManager.rewardedVideoAd.show();
        }
    }

    public void onError(Ad ad, AdError adError) {
        AdManager.loadAdmob3Interstitial(this.activity);
    }

    public void onLoggingImpression(Ad ad) {
        Log.d("My_Log", "Rewarded video ad impression logged!");
    }

    public void onRewardedVideoClosed() {
        Log.d("My_Log", "Rewarded video ad closed!");
        // Passes on the same activity that showed the video.
        AdManager.loadFacebookInterstitial(this.activity);
    }

    public void onRewardedVideoCompleted() {
        Log.d("My_Log", "Rewarded video completed!");
    }
}
