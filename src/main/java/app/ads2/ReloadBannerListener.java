package app.ads2;

import app.ads.AdManager;

import com.google.android.gms.ads.AdError;

/**
 * a clears AdManager.rewardedInterstitialAd and continues with loadAppOpenAdQuaternary. d only
 * clears.
 */
public class ReloadBannerListener extends z4.l_2 {
    public final TertiaryLoadCallback adLoader;

    public ReloadBannerListener(TertiaryLoadCallback loader) {
        adLoader = loader;
    }

    @Override
    public void a() {
        AdManager.rewardedInterstitialAd = null;
        AdManager.loadAppOpenAdQuaternary(adLoader.activity);
    }

    @Override
    public void b(AdError error) {
    }

    @Override
    public void c() {
    }

    @Override
    public void d() {
        AdManager.rewardedInterstitialAd = null;
    }
}
