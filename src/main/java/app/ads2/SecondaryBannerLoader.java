/*
 * Writes a loaded rewarded ad to AdManager.admobRewardedAdBackup, hides the progress dialog and
 * shows the ad immediately with FullScreenShowHandler. A failed load clears the slot and the
 * dialog with no retry.
 */
package app.ads2;

import android.app.Activity;

import app.ads.AdManager;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class SecondaryBannerLoader extends RewardedAdLoadCallback {
    public final Activity activity;

    public SecondaryBannerLoader(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(RewardedAd result) {
        AdManager.admobRewardedAdBackup = result;
        // Hidden before show, so the dialog is gone whether or not an ad came back.
        ProgressDialog.hideProgress();

        if (AdManager.admobRewardedAdBackup != null) {
            // The handler passed here leads to loadRepeatingAdmob3RewardedAd on the same activity.
            AdManager.admobRewardedAdBackup.show(activity, new FullScreenShowHandler(this));
        }

    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        AdManager.admobRewardedAdBackup = null;
        ProgressDialog.hideProgress();
    }
}
