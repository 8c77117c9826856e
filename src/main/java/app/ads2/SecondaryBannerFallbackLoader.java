/*
 * Rewarded-ad load callback for the backup slot AdManager.admobRewardedAdBackup. It hides the
 * progress dialog and shows the loaded ad at once, and SecondaryNoOpHandler makes the earned
 * reward a dead end.
 */
package app.ads2;

import android.app.Activity;

import app.ads.AdManager;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class SecondaryBannerFallbackLoader extends RewardedAdLoadCallback {
    public final Activity activity;

    public SecondaryBannerFallbackLoader(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(RewardedAd result) {
        AdManager.admobRewardedAdBackup = result;
        ProgressDialog.hideProgress();

        // A null result ends here, with the slot already cleared by the assignment above.
        if (AdManager.admobRewardedAdBackup != null) {
            AdManager.admobRewardedAdBackup.show(activity, new SecondaryNoOpHandler(this));
        }

    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        // Failure only clears admobRewardedAdBackup and the dialog; there is no fallback.
        AdManager.admobRewardedAdBackup = null;
        ProgressDialog.hideProgress();

    }
}
