package app.ads2;

import app.ads.AdManager;

public class SecondaryShowHandler implements z4.p_2 {
    public final TertiaryBannerLoader tertiaryBannerLoader;

    public SecondaryShowHandler(TertiaryBannerLoader tertiaryBannerLoader) {
        this.tertiaryBannerLoader = tertiaryBannerLoader;
    }

    @Override
    public void a(o5.a result) {
        // Calls loadAppOpenAdAlt with the tertiary loader's activity; the result is ignored.
        AdManager.loadAppOpenAdAlt(tertiaryBannerLoader.activity);
    }
}
