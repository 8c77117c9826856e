package app.ads2;

import app.ads.AdManager;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Keeps the load handler only to reach its activity for the follow-up load in onAdDismissedFullScreenContent().
 */
public class ReloadOnDismissCallback extends FullScreenContentCallback {
    public final RewardedLoadHandler loader;

    public ReloadOnDismissCallback(RewardedLoadHandler loader) {
        this.loader = loader;
    }

    // Dismissed: reload the next ad
    @Override
    public void onAdDismissedFullScreenContent() {
        // Cleared first so the slot is empty before the next load starts.
        AdManager.admobInterstitialAd = null;
        AdManager.loadAdmob1RewardedThenInterstitial(loader.activity);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {

    }

    @Override
    public void onAdImpression() {

    }

    @Override
    public void onAdShowedFullScreenContent() {
        AdManager.admobInterstitialAd = null;
    }
}
