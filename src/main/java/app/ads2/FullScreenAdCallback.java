package app.ads2;

import android.app.Activity;

import app.ads.AdManager;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * Stores the loaded ad in AdManager.admobRewardedAdBackup and shows it at once; NativeAdCallback writes
 * the same field, so the last load wins.
 */
public final class FullScreenAdCallback extends RewardedAdLoadCallback {
    public final Activity activity;

    public FullScreenAdCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(final RewardedAd ad) {
        AdManager.admobRewardedAdBackup = ad;
        ProgressDialog.hideProgress();
        if (AdManager.admobRewardedAdBackup != null) {
            AdManager.admobRewardedAdBackup.show(activity, new BannerRetryHandler(this));
        }
    }

    @Override
    public void onAdFailedToLoad(final LoadAdError error) {
        // Cleared on failure so an earlier ad is never shown from this field.
        AdManager.admobRewardedAdBackup = null;
        ProgressDialog.hideProgress();
    }
}
