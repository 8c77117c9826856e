package app.ads2;

import app.ads.AdManager;

import com.google.android.gms.ads.AdError;

/**
 * Both a and d clear AdManager.rewardedInterstitialAd, and no reload follows.
 */
public class SecondaryAdDismissListener extends z4.l_2 {
    public SecondaryAdDismissListener(SecondaryLoadCallback bannerContext) {
    }

    @Override
    public void a() {
        AdManager.rewardedInterstitialAd = null;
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
