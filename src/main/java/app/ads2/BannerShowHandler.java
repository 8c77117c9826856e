package app.ads2;

import app.ads.AdManager;

public class BannerShowHandler implements z4.p_2 {
    public final PrimaryBannerLoader primaryBannerLoader;

    public BannerShowHandler(PrimaryBannerLoader primaryBannerLoader) {
        this.primaryBannerLoader = primaryBannerLoader;
    }

    @Override
    public void a(o5.a result) {
        // Starts loadAppOpenAd with the loader's activity whenever a() is called.
        AdManager.loadAppOpenAd(primaryBannerLoader.activity);
    }
}
