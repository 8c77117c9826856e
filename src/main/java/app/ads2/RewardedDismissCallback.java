/*
 * Full-screen callback that ClickCountedRewardedLoader attaches to the interstitial in
 * AdManager.admobInterstitialAd. Showing or dismissing clears that slot and hides the progress
 * dialog. A failed show only hides the dialog and leaves the ad in the slot.
 */
package app.ads2;

import app.ads.AdManager;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class RewardedDismissCallback extends FullScreenContentCallback {
    public RewardedDismissCallback(ClickCountedRewardedLoader clickCountedRewardedLoader) {
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        AdManager.admobInterstitialAd = null;
        ProgressDialog.hideProgress();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        ProgressDialog.hideProgress();
    }

    @Override
    public void onAdImpression() {

    }

    @Override
    public void onAdShowedFullScreenContent() {
        AdManager.admobInterstitialAd = null;
        ProgressDialog.hideProgress();
    }
}
