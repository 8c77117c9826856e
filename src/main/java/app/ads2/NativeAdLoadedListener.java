package app.ads2;

import android.view.View;

import com.google.android.ads.nativetemplates.TemplateView;

public final class NativeAdLoadedListener implements l5.b.c_2 {
    public final TemplateView templateView;

    public NativeAdLoadedListener(TemplateView templateView) {
        this.templateView = templateView;
    }

    // Native ad loaded
    @Override
    public void a(l5.b ad) {
        // Visibility is set on every load, whatever it was before.
        templateView.setVisibility(View.VISIBLE);
        templateView.setNativeAd(ad);
    }
}
