/*
 * Receives the outcome of a rewarded ad load. A loaded ad is stored in the shared
 * AdManager.admobRewardedAd field and shown at once on the stored activity. The ad gets a
 * FullScreenAdShownListener, which starts loading an admob1 interstitial when the user earns the
 * reward. Both outcomes hide the progress dialog.
 */
package app.ads2;

import android.app.Activity;

import app.ads.AdManager;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class BannerAdCallback extends RewardedAdLoadCallback {
    public final Activity activity;

    public BannerAdCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(final RewardedAd ad) {
        AdManager.admobRewardedAd = ad;
        ProgressDialog.hideProgress();
        // The ad is shown from the shared field only after the progress dialog is hidden; a null
        // ad is stored as null and nothing is shown.
        if (AdManager.admobRewardedAd != null) {
            AdManager.admobRewardedAd.show(activity, new FullScreenAdShownListener(this));
        }
    }

    @Override
    public void onAdFailedToLoad(final LoadAdError error) {
        // On failure the field is cleared and an admob3 interstitial is loaded as a fallback.
        AdManager.admobRewardedAd = null;
        ProgressDialog.hideProgress();
        AdManager.loadAdmob3Interstitial(activity);
    }
}
