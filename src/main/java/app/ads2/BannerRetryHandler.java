package app.ads2;

import app.ads.AdManager;

public class BannerRetryHandler implements z4.p_2 {
    public final FullScreenAdCallback fullScreenAdCallback;

    public BannerRetryHandler(FullScreenAdCallback fullScreenAdCallback) {
        this.fullScreenAdCallback = fullScreenAdCallback;
    }

    @Override
    public void a(o5.a result) {
        // Calls loadInterstitialOnResume with the callback's activity, whatever result is given.
        AdManager.loadInterstitialOnResume(fullScreenAdCallback.activity);
    }
}
