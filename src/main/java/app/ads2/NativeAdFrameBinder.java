package app.ads2;

import android.widget.FrameLayout;

public final class NativeAdFrameBinder extends z4.c_2 {
    public final FrameLayout container;
    public final z4.i_2 adView;

    public NativeAdFrameBinder(FrameLayout container, z4.i_2 adView) {
        this.container = container;
        this.adView = adView;
    }


    // Ad loaded
    @Override
    public void f() {
        // Removes earlier children so the container holds only adView; failures are not handled.
        container.removeAllViews();
        container.addView(adView);
    }
}
