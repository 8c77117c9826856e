/*
 * Native-ad listener that turns the TemplateView visible and sets each newly loaded NativeAd on
 * it.
 */
package app.ads2;

import android.view.View;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeAdVisibilityListener implements NativeAd.OnNativeAdLoadedListener {
    public final TemplateView templateView;

    public NativeAdVisibilityListener(TemplateView templateView) {
        this.templateView = templateView;
    }

    @Override
    public void onNativeAdLoaded(NativeAd ad) {
        // The view is revealed only after an ad arrives, so with no fill it keeps whatever
        // visibility the caller set.
        templateView.setVisibility(View.VISIBLE);
        templateView.setNativeAd(ad);
    }
}
