/*
 * Banner AdListener that, once the AdView loads, makes that AdView the only child of the
 * FrameLayout container.
 */
package app.ads2;

import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

public final class NativeAdFrameBinder extends AdListener {
    public final FrameLayout container;
    public final AdView adView;

    public NativeAdFrameBinder(FrameLayout container, AdView adView) {
        this.container = container;
        this.adView = adView;
    }


    @Override
    public void onAdLoaded() {
        // Clearing also detaches adView if it is already in this container; addView throws for a
        // view that still has a parent.
        container.removeAllViews();
        container.addView(adView);
    }
}
