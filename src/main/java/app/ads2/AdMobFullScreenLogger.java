package app.ads2;

import android.util.Log;

import app.ads.AdManager;

import com.google.android.gms.ads.AdError;

/**
 * Logs each event; dismiss and shown both clear the backup slot, while a failed show leaves it.
 */
public class AdMobFullScreenLogger extends z4.l_2 {

    public AdMobFullScreenLogger(ClickCountedInterstitialLogger clickCountedInterstitialLogger) {
    }

    @Override
    public void a() {
        AdManager.rewardedInterstitialAdBackup = null;
        Log.e("ADMOB", "onAdDismissedFullScreenContent: ");
    }

    @Override
    public void b(AdError adError) {
        // adError must be non-null here, since toString is called on it.
        Log.e("ADMOB", "onAdFailedToShowFullScreenContent: "+adError.toString());

    }

    @Override
    public void c() {

    }

    @Override
    public void d() {
        AdManager.rewardedInterstitialAdBackup = null;
        Log.e("ADMOB", "onAdShowedFullScreenContent: ");
    }
}
