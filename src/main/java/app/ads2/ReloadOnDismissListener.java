package app.ads2;

import app.ads.AdManager;

import com.google.android.gms.ads.AdError;

/**
 * a clears the slot and loads the same unit again for the same activity, so each showing queues
 * the next one. d only clears.
 */
public class ReloadOnDismissListener extends z4.l_2 {
    public final InterstitialLoadCallbackWithId adLoader;

    public ReloadOnDismissListener(InterstitialLoadCallbackWithId loader) {
        adLoader = loader;
    }

    @Override
    public void a() {
        AdManager.rewardedInterstitialAdBackup = null;
        AdManager.loadInterstitialWithRetry(adLoader.activity, adLoader.adUnitId);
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
