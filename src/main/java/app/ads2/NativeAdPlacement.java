/*
 * Puts the loaded AdView into the container as its only child. A failed load asks
 * AdManager.loadAdmobBannerAlt to fill the same container for the same activity instead.
 */
package app.ads2;

import android.app.Activity;
import android.widget.FrameLayout;

import app.ads.AdManager;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public final class NativeAdPlacement extends AdListener {
    public final FrameLayout container;
    public final AdView adView;
    public final Activity activity;

    public NativeAdPlacement(FrameLayout container, AdView adView, Activity activity) {
        this.container = container;
        this.adView = adView;
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {

        AdManager.loadAdmobBannerAlt(activity, container);


    }

    @Override
    public void onAdLoaded() {
        // Clearing first leaves exactly one child and detaches adView if it was already there.
        container.removeAllViews();
        container.addView(adView);
    }
}
