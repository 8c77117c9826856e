package app.ads2;

import android.app.Activity;
import android.widget.FrameLayout;

import app.ads.AdManager;

public final class NativeAdPlacement extends z4.c_2 {
    public final FrameLayout container;
    public final z4.i_2 adView;
    public final Activity activity;

    public NativeAdPlacement(FrameLayout container, z4.i_2 adView, Activity activity) {
        this.container = container;
        this.adView = adView;
        this.activity = activity;
    }

    // Ad failed to load
    @Override
    public void c(z4.m_2 adError) {

        // A failure passes the container, not adView, to loadAdmobBannerAlt.
        AdManager.loadAdmobBannerAlt(activity, container);


    }

    // Ad loaded
    @Override
    public void f() {
        // Clears the container first so only this adView remains in it.
        container.removeAllViews();
        container.addView(adView);
    }
}
