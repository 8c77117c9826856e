package app.ads2;

import app.ads.AdManager;

public class FullScreenAdShownListener implements z4.p_2 {
    public final BannerAdCallback owner;

    public FullScreenAdShownListener(BannerAdCallback owner) {
        this.owner = owner;
    }

    /**
     * Each shown ad queues the next start-time interstitial for the same activity.
     */
    @Override
    public void a(final o5.a aResult) {
        AdManager.loadInterstitialOnStart(owner.activity);
    }
}
