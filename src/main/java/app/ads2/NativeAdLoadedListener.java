/*
 * Native-ad listener that makes the TemplateView visible and hands it each ad that loads.
 */
package app.ads2;

import android.view.View;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final TemplateView templateView;

    public NativeAdLoadedListener(TemplateView templateView) {
        this.templateView = templateView;
    }

    @Override
    public void onNativeAdLoaded(NativeAd ad) {
        // Visibility changes only on a successful load, so without an ad the view keeps its
        // earlier state.
        templateView.setVisibility(View.VISIBLE);
        templateView.setNativeAd(ad);
    }
}
