package app.ads2;

import app.ads.AdManager;

public final class PrimaryBannerCallback extends o5.c_2 {
    // Ad loaded
    @Override
    public void b(Object ad) {
        // Only stores the result in AdManager.appOpenAd; failure clears it.
        AdManager.appOpenAd = (o5.b) ad;
    }

    // Ad failed to load
    @Override
    public void a(z4.m_2 adError) {
        AdManager.appOpenAd = null;
    }
}
