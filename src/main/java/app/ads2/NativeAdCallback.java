/*
 * Handles a rewarded ad load on the stored activity. On success it hides the progress dialog and
 * shows the ad from AdManager.admobRewardedAdBackup. The ad is shown with a NativeAdShownListener,
 * which loads an admob3 interstitial once the reward is earned.
 */
package app.ads2;

import android.app.Activity;

import app.ads.AdManager;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * Shares AdManager.admobRewardedAdBackup with FullScreenAdCallback, so whichever load finishes last
 * holds the field.
 */
public final class NativeAdCallback extends RewardedAdLoadCallback {
    public final Activity activity;

    public NativeAdCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(final RewardedAd ad) {
        AdManager.admobRewardedAdBackup = ad;
        ProgressDialog.hideProgress();
        if (AdManager.admobRewardedAdBackup != null) {
            AdManager.admobRewardedAdBackup.show(activity, new NativeAdShownListener(this));
        }
    }

    @Override
    public void onAdFailedToLoad(final LoadAdError error) {
        // A failed load clears the shared field so a stale ad is not kept; unlike
        // BannerAdCallback, no fallback ad is requested here.
        AdManager.admobRewardedAdBackup = null;
        ProgressDialog.hideProgress();
    }
}
