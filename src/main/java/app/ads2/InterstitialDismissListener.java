package app.ads2;

import app.ads.AdManager;

import com.google.android.gms.ads.AdError;

/**
 * Both a and d clear AdManager.rewardedInterstitialAdBackup, and nothing reloads afterwards.
 */
public class InterstitialDismissListener extends z4.l_2 {
    public InterstitialDismissListener(InterstitialLoadCallback bannerContext) {
    }

    @Override
    public void a() {
        AdManager.rewardedInterstitialAdBackup = null;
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
