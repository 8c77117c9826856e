package app.ads2;

import android.view.View;

import com.google.android.ads.nativetemplates.TemplateView;

public final class NativeAdShowListener implements l5.b.c_2 {
    public final TemplateView templateView;

    public NativeAdShowListener(TemplateView templateView) {
        this.templateView = templateView;
    }

    // Native ad loaded
    @Override
    public void a(l5.b ad) {
        // Visibility and the ad are both set on every load.
        templateView.setVisibility(View.VISIBLE);
        templateView.setNativeAd(ad);
    }
}
