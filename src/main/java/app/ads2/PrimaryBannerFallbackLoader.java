/*
 * Shows a loaded rewarded ad straight away from AdManager.admobRewardedAd with NoOpShowHandler, so
 * earning the reward starts nothing further. On failure it clears the slot. If admob3RewardedId is
 * set, it then initializes MobileAds again and calls loadAdmob3RewardedAd only once that
 * completes.
 */
package app.ads2;

import android.app.Activity;

import app.ads.AdManager;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class PrimaryBannerFallbackLoader extends RewardedAdLoadCallback {
    public final Activity activity;

    public PrimaryBannerFallbackLoader(Activity activity) {
        this.activity = activity;
    }



    @Override
    public void onAdLoaded(RewardedAd result) {
        // The slot is assigned before the null check, so a null result leaves it empty and nothing
        // is shown.
        AdManager.admobRewardedAd = result;
        ProgressDialog.hideProgress();

        if (AdManager.admobRewardedAd != null) {
            AdManager.admobRewardedAd.show(activity, new NoOpShowHandler(this));
        }

    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        AdManager.admobRewardedAd = null;
        // Hidden before the id check, so the dialog is gone on both the empty-id branch and the
        // retry branch.
        ProgressDialog.hideProgress();
        // An empty admob3RewardedId stops here, before MobileAds.initialize is called.
        if (AdConfig.admob3RewardedId.equals(""))
            return;
        // loadAdmob3RewardedAd runs only when this callback fires, with the same activity; its
        // result argument is ignored.
        MobileAds.initialize(activity, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus result) {
                AdManager.loadAdmob3RewardedAd(activity);
            }
        });
    }
}
