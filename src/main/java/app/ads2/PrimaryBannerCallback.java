package app.ads2;

import app.ads.AdManager;

import com.google.android.gms.ads.LoadAdError;

public final class PrimaryBannerCallback extends o5.c_2 {
    // Ad loaded
    @Override
    public void b(Object ad) {
        // Only stores the result in AdManager.appOpenAd; failure clears it.
        AdManager.appOpenAd = (o5.b) ad;
    }

    // Ad failed to load
    @Override
    public void a(LoadAdError adError) {
        AdManager.appOpenAd = null;
    }
}
