package app.ads2;

import app.ads.AdManager;

import com.google.android.gms.ads.LoadAdError;

public final class SecondaryBannerCallback extends o5.c_2 {
    // Ad loaded
    @Override
    public void b(Object ad) {
        // Same slot as PrimaryBannerCallback; whichever loads last wins.
        AdManager.appOpenAd = (o5.b) ad;
    }

    // Ad failed to load
    @Override
    public void a(LoadAdError adError) {
        AdManager.appOpenAd = null;
    }
}
