/*
 * Loads a rewarded ad into AdManager.admobRewardedAd and shows it at once after hiding the
 * progress dialog. PrimaryBannerShowHandler reacts to the earned reward with
 * loadRepeatingAdmob1RewardedAd. A failure clears the slot and, if admob3RewardedId is set, goes
 * on to loadRepeatingAdmob3RewardedAd.
 */
package app.ads2;

import android.app.Activity;

import app.ads.AdManager;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class PrimaryBannerLoaderRetry extends RewardedAdLoadCallback {
    public final Activity activity;

    public PrimaryBannerLoaderRetry(Activity activity) {
        this.activity = activity;
    }


    @Override
    public void onAdLoaded(RewardedAd result) {
        AdManager.admobRewardedAd = result;
        ProgressDialog.hideProgress();

        // Guards show against a null result, which the assignment above has already stored.
        if (AdManager.admobRewardedAd != null) {
            AdManager.admobRewardedAd.show(activity, new PrimaryBannerShowHandler(this));
        }

    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        AdManager.admobRewardedAd = null;
        ProgressDialog.hideProgress();
        // An empty admob3RewardedId stops the fallback; otherwise loadRepeatingAdmob3RewardedAd is
        // tried.
        if (AdConfig.admob3RewardedId.equals(""))
            return;
        AdManager.loadRepeatingAdmob3RewardedAd(activity);
    }
}
