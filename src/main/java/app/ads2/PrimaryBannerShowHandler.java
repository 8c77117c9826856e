package app.ads2;

import app.ads.AdManager;

public class PrimaryBannerShowHandler implements z4.p_2 {
    public final PrimaryBannerLoaderRetry primaryBannerLoaderRetry;

    public PrimaryBannerShowHandler(PrimaryBannerLoaderRetry primaryBannerLoaderRetry) {
        this.primaryBannerLoaderRetry = primaryBannerLoaderRetry;
    }

    @Override
    public void a(o5.a result) {
        // Restarts loadAppOpenAd with the retry loader's activity, whatever result is passed.
        AdManager.loadAppOpenAd(primaryBannerLoaderRetry.activity);
    }
}
