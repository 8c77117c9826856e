/*
 * Listens to a Facebook rewarded video. A finished load shows AdManager.rewardedVideoAd if it is
 * loaded and not invalidated. Other events are only logged under My_Log. An error hands the
 * activity to loadRepeatingAdmob3RewardedAd.
 */
package app.ads2;

import android.app.Activity;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.RewardedVideoAdListener;

import app.ads.AdManager;

/**
 * Same as RewardedVideoLoggingListener, except that an error goes to loadRepeatingAdmob3RewardedAd.
 */
public final class RewardedVideoRetryListener implements RewardedVideoAdListener {
    public final Activity activity;

    public RewardedVideoRetryListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.d("My_Log", "Rewarded video ad is loaded and ready to be displayed!");
        // Checks the shared slot rather than the Ad passed in, so the video must be stored in
        // AdManager.rewardedVideoAd before it finishes loading.
        if (AdManager.rewardedVideoAd == null || !AdManager.rewardedVideoAd.isAdLoaded()) {
            return;
        }
        if (AdManager.rewardedVideoAd.isAdInvalidated()) {
            return;
        }
        AdManager.rewardedVideoAd.show();
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d("My_Log", "Rewarded video ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d("My_Log", "Rewarded video ad impression logged!");
    }

    @Override
    public void onRewardedVideoCompleted() {
        Log.d("My_Log", "Rewarded video completed!");
    }

    @Override
    public void onRewardedVideoClosed() {

        Log.d("My_Log", "Rewarded video ad closed!");
    }

    @Override
    public void onError(Ad ad, AdError adError) {

        // No progress dialog is hidden here, unlike the interstitial listeners in this package.
        AdManager.loadRepeatingAdmob3RewardedAd(activity);

    }
}
