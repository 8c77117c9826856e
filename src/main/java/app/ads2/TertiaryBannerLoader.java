/*
 * Rewarded-ad load callback for AdManager.admobRewardedAdBackup that hides the progress dialog and
 * shows the ad the moment it loads. A failure only clears the slot and the dialog, with no
 * fallback.
 */
package app.ads2;

import android.app.Activity;

import app.ads.AdManager;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class TertiaryBannerLoader extends RewardedAdLoadCallback {
    public final Activity activity;

    public TertiaryBannerLoader(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(RewardedAd result) {
        // Writes admobRewardedAdBackup; SecondaryShowHandler then calls loadRepeatingAdmob3RewardedAd.
        AdManager.admobRewardedAdBackup = result;
        ProgressDialog.hideProgress();

        // The null check guards show against a null result, which the line above has already
        // stored.
        if (AdManager.admobRewardedAdBackup != null) {
            AdManager.admobRewardedAdBackup.show(activity, new SecondaryShowHandler(this));
        }

    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        AdManager.admobRewardedAdBackup = null;
        ProgressDialog.hideProgress();
    }
}
