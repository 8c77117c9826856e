/*
 * Keeps only AdManager.admobRewardedAdBackup current, with no show, dialog or fallback; its code
 * matches TertiaryBannerCallback.
 */
package app.ads2;

import app.ads.AdManager;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class QuaternaryBannerCallback extends RewardedAdLoadCallback {
    @Override
    public void onAdLoaded(RewardedAd ad) {
        // Also writes admobRewardedAdBackup; a later load replaces the earlier ad.
        AdManager.admobRewardedAdBackup = ad;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        AdManager.admobRewardedAdBackup = null;
    }
}
