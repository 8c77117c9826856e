/*
 * Lets a caller satisfy the MobileAds initialization listener with no follow-up, unlike the
 * fallback loaders here, whose listeners start a new rewarded load.
 */
package app.ads2;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Empty OnInitializationCompleteListener implementation; the status argument is ignored.
 */
public final class NoOpAdListener implements OnInitializationCompleteListener {
    @Override
    public void onInitializationComplete(InitializationStatus status) {
    }
}
