/*
 * Writes AdManager.admobRewardedAd, not the backup slot, and clears it on failure without showing
 * anything; same code as PrimaryBannerCallback.
 */
package app.ads2;

import app.ads.AdManager;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class SecondaryBannerCallback extends RewardedAdLoadCallback {
    @Override
    public void onAdLoaded(RewardedAd ad) {
        AdManager.admobRewardedAd = ad;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        AdManager.admobRewardedAd = null;
    }
}
