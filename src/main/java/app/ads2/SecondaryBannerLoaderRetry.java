/*
 * Shows a loaded rewarded ad from AdManager.admobRewardedAdBackup at once with NoOpResultHandler,
 * so earning the reward triggers nothing. A failure only clears the slot and hides the progress
 * dialog. Its code matches SecondaryBannerFallbackLoader except for the reward listener type.
 */
package app.ads2;

import android.app.Activity;

import app.ads.AdManager;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class SecondaryBannerLoaderRetry extends RewardedAdLoadCallback {
    public final Activity activity;

    public SecondaryBannerLoaderRetry(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(RewardedAd result) {
        AdManager.admobRewardedAdBackup = result;
        ProgressDialog.hideProgress();

        if (AdManager.admobRewardedAdBackup != null) {
            AdManager.admobRewardedAdBackup.show(activity, new NoOpResultHandler(this));
        }

    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        AdManager.admobRewardedAdBackup = null;
        ProgressDialog.hideProgress();
    }
}
