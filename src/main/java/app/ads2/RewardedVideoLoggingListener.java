/*
 * Facebook rewarded-video listener that shows AdManager.rewardedVideoAd once it has loaded and is
 * still valid. Clicks, impressions, completion and closing are logged under the My_Log tag. An
 * error switches to loadAdmob3RewardedAd for the same activity.
 */
package app.ads2;

import android.app.Activity;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.RewardedVideoAdListener;

import app.ads.AdManager;

public final class RewardedVideoLoggingListener implements RewardedVideoAdListener {
    public final Activity activity;

    public RewardedVideoLoggingListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        AdManager.loadAdmob3RewardedAd(activity);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.d("My_Log", "Rewarded video ad is loaded and ready to be displayed!");
        // The Ad argument is ignored; a null, unloaded or invalidated AdManager.rewardedVideoAd
        // returns without showing, so the slot must be set before this load completes.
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
}
