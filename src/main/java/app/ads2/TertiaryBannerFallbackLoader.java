/*
 * Shows a loaded rewarded ad straight from AdManager.admobRewardedAd, and TertiaryNoOpHandler ends
 * the chain at the reward. On failure it clears the slot and hides the progress dialog. When
 * admob3RewardedId is non-empty, it then re-initializes MobileAds before calling
 * loadAdmob3RewardedAd.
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

public final class TertiaryBannerFallbackLoader extends RewardedAdLoadCallback {
    public final Activity activity;

    public TertiaryBannerFallbackLoader(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(RewardedAd result) {
        // Writes admobRewardedAd, not admobRewardedAdBackup, unlike the other tertiary loaders.
        AdManager.admobRewardedAd = result;
        ProgressDialog.hideProgress();

        // Checked after the assignment, so a null result simply leaves the slot cleared.
        if (AdManager.admobRewardedAd != null) {
            AdManager.admobRewardedAd.show(activity, new TertiaryNoOpHandler(this));
        }

    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        AdManager.admobRewardedAd = null;
        ProgressDialog.hideProgress();
        // An empty admob3RewardedId returns before MobileAds.initialize, leaving the slot null.
        if (AdConfig.admob3RewardedId.equals(""))
            return;
        // Same fallback as PrimaryBannerFallbackLoader: loadAdmob3RewardedAd runs only once the
        // MobileAds.initialize callback fires.
        MobileAds.initialize(activity, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus result) {
                AdManager.loadAdmob3RewardedAd(activity);
            }
        });
    }
}
