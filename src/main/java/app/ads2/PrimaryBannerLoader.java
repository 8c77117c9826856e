/*
 * Publishes a loaded rewarded ad in AdManager.admobRewardedAd, hides the progress dialog and shows
 * the ad at once. BannerShowHandler answers the earned reward with loadRepeatingAdmob1RewardedAd.
 * A failed load switches to the admob3 rewarded path when its id is set.
 */
package app.ads2;

import android.app.Activity;

import app.ads.AdManager;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class PrimaryBannerLoader extends RewardedAdLoadCallback {
    public final Activity activity;

    public PrimaryBannerLoader(Activity activity) {
        this.activity = activity;
    }


    @Override
    public void onAdLoaded(RewardedAd result) {
        AdManager.admobRewardedAd = result;
        ProgressDialog.hideProgress();

        // A null result has just been written to the slot; this check keeps show from being called
        // on it.
        if (AdManager.admobRewardedAd != null) {
            AdManager.admobRewardedAd.show(activity, new BannerShowHandler(this));
        }

    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        AdManager.admobRewardedAd = null;
        ProgressDialog.hideProgress();
        // With an empty admob3RewardedId the failure ends here; otherwise it falls back to
        // loadRepeatingAdmob3RewardedAd.
        if (AdConfig.admob3RewardedId.equals(""))
            return;
        AdManager.loadRepeatingAdmob3RewardedAd(activity);
    }
}
