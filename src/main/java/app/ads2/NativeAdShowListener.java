/*
 * Shows the TemplateView and binds it to each NativeAd delivered by the loader.
 */
package app.ads2;

import android.view.View;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeAdShowListener implements NativeAd.OnNativeAdLoadedListener {
    public final TemplateView templateView;

    public NativeAdShowListener(TemplateView templateView) {
        this.templateView = templateView;
    }

    @Override
    public void onNativeAdLoaded(NativeAd ad) {
        // Made visible only on a load, so a failed load leaves the view unchanged.
        templateView.setVisibility(View.VISIBLE);
        templateView.setNativeAd(ad);
    }
}
