package app.ads2;

import app.ads.AdManager;

import com.google.android.gms.ads.AdError;

/**
 * The loader argument is not kept; both a() and d() just empty the backup slot.
 */
public class InterstitialDismissCallback extends z4.l_2 {
    public InterstitialDismissCallback(ClickCountedInterstitialLoader clickCountedInterstitialLoader) {
    }

    // Dismissed
    @Override
    public void a() {
        AdManager.rewardedInterstitialAdBackup = null;
    }

    // Failed to show
    @Override
    public void b(AdError adError) {

    }

    @Override
    public void c() {

    }

    // Shown
    @Override
    public void d() {
        AdManager.rewardedInterstitialAdBackup = null;

    }
}
