package app.ads2;

import app.ads.AdManager;

import com.google.android.gms.ads.AdError;

/**
 * a clears rewardedInterstitialAdBackup and continues with loadAppOpenAdFifth. d only clears.
 */
public class ReloadRewardListener extends z4.l_2 {
    public final InterstitialLoadHandler adLoader;

    public ReloadRewardListener(InterstitialLoadHandler loader) {
        adLoader = loader;
    }

    @Override
    public void a() {
        AdManager.rewardedInterstitialAdBackup = null;
        AdManager.loadAppOpenAdFifth(adLoader.activity);
    }

    @Override
    public void b(AdError error) {
    }

    @Override
    public void c() {
    }

    @Override
    public void d() {
        AdManager.rewardedInterstitialAdBackup = null;
    }
}
