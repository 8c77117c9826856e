package app.ads2;

import app.ads.AdManager;

public class FullScreenShowHandler implements z4.p_2 {
    public final SecondaryBannerLoader secondaryBannerLoader;

    public FullScreenShowHandler(SecondaryBannerLoader secondaryBannerLoader) {
        this.secondaryBannerLoader = secondaryBannerLoader;
    }

    @Override
    public void a(o5.a result) {
        // Calls loadAppOpenAdAlt with the SecondaryBannerLoader's activity, ignoring the result
        // argument.
        AdManager.loadAppOpenAdAlt(secondaryBannerLoader.activity);
    }
}
