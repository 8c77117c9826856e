package app.ads2;

import app.ads.AdManager;

public class BannerAdShownListener implements z4.p_2 {
    public final SplashAdCallback owner;

    public BannerAdShownListener(SplashAdCallback owner) {
        this.owner = owner;
    }

    /**
     * Queues the start-time interstitial once the ad has been shown.
     */
    @Override
    public void a(final o5.a aResult) {
        AdManager.loadInterstitialOnStart(owner.activity);
    }
}
