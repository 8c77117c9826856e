package app.ads2;

import app.ads.AdManager;

public class NativeAdShownListener implements z4.p_2 {
    public final NativeAdCallback owner;

    public NativeAdShownListener(NativeAdCallback owner) {
        this.owner = owner;
    }

    /**
     * Each shown ad queues the next resume-time interstitial for the same activity.
     */
    @Override
    public void a(final o5.a aResult) {
        AdManager.loadInterstitialOnResume(owner.activity);
    }
}
