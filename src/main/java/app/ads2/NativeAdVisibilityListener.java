package app.ads2;

import android.view.View;

import com.google.android.ads.nativetemplates.TemplateView;

public final class NativeAdVisibilityListener implements l5.b.c_2 {
    public final TemplateView templateView;

    public NativeAdVisibilityListener(TemplateView templateView) {
        this.templateView = templateView;
    }

    // Native ad loaded
    @Override
    public void a(l5.b ad) {
        // Makes the template visible and binds the ad each time one loads.
        templateView.setVisibility(View.VISIBLE);
        templateView.setNativeAd(ad);
    }
}
