package app.ads2;

import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;

public final class NativeAdFrameBinder extends AdListener {
    public final FrameLayout container;
    public final z4.i_2 adView;

    public NativeAdFrameBinder(FrameLayout container, z4.i_2 adView) {
        this.container = container;
        this.adView = adView;
    }


    // Ad loaded
    @Override
    public void onAdLoaded() {
        // Removes earlier children so the container holds only adView; failures are not handled.
        container.removeAllViews();
        container.addView(adView);
    }
}
