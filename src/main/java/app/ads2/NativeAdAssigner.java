package app.ads2;

import android.view.View;

import com.google.android.ads.nativetemplates.TemplateView;

public final class NativeAdAssigner implements l5.b.c_2 {
    public final TemplateView templateView;

    public NativeAdAssigner(TemplateView templateView) {
        this.templateView = templateView;
    }

    // Native ad loaded
    @Override
    public void a(l5.b ad) {
        // Sets the template visible, then binds the ad, on every load.
        templateView.setVisibility(View.VISIBLE);
        templateView.setNativeAd(ad);
    }
}
