/*
 * Reveals the given TemplateView and binds each loaded NativeAd to it.
 */
package app.ads2;

import android.view.View;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeAdAssigner implements NativeAd.OnNativeAdLoadedListener {
    public final TemplateView templateView;

    public NativeAdAssigner(TemplateView templateView) {
        this.templateView = templateView;
    }

    @Override
    public void onNativeAdLoaded(NativeAd ad) {
        // The view becomes visible only here, so it stays as the caller left it when no ad loads.
        templateView.setVisibility(View.VISIBLE);
        templateView.setNativeAd(ad);
    }
}
