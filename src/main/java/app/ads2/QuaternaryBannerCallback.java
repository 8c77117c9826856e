package app.ads2;

import app.ads.AdManager;

import com.google.android.gms.ads.LoadAdError;

public final class QuaternaryBannerCallback extends o5.c_2 {
    // Ad loaded
    @Override
    public void b(Object ad) {
        // Also writes appOpenAdBackup; a later load replaces the earlier ad.
        AdManager.appOpenAdBackup = (o5.b) ad;
    }

    // Ad failed to load
    @Override
    public void a(LoadAdError adError) {
        AdManager.appOpenAdBackup = null;
    }
}
