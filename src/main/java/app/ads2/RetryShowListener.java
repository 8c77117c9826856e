package app.ads2;

import app.ads.AdManager;

import com.google.android.gms.ads.AdError;

/**
 * a clears AdManager.rewardedInterstitialAdBackup and hands off to loadAppOpenAdFifth. d only
 * clears.
 */
public class RetryShowListener extends z4.l_2 {
    public final InterstitialLoadCallbackC adLoader;

    public RetryShowListener(InterstitialLoadCallbackC loader) {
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
