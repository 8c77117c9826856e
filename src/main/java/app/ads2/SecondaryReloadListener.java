package app.ads2;

import app.ads.AdManager;

import com.google.android.gms.ads.AdError;

/**
 * a clears AdManager.rewardedInterstitialAd and reloads the same unit for the same activity
 * through loadInterstitialWithLog. d only clears.
 */
public class SecondaryReloadListener extends z4.l_2 {
    public final SecondaryLoadWithId adLoader;

    public SecondaryReloadListener(SecondaryLoadWithId loader) {
        adLoader = loader;
    }

    @Override
    public void a() {
        AdManager.rewardedInterstitialAd = null;
        AdManager.loadInterstitialWithLog(adLoader.activity, adLoader.adUnitId);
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
