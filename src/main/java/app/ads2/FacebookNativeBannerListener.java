/*
 * Handles events for a Facebook native banner that AdManager keeps in nativeBannerAd. A successful
 * load binds that ad into the given NativeAdLayout through AdManager.bindNativeBannerAd. An error
 * is logged, and when a third AdMob native id exists, an AdMob native ad is loaded into the
 * TemplateView instead. Clicks, impressions and media downloads do nothing.
 */
package app.ads2;

import android.app.Activity;
import android.util.Log;

import app.ads.AdManager;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.google.android.ads.nativetemplates.TemplateView;

public final class FacebookNativeBannerListener implements NativeAdListener {
    public final NativeAdLayout adContainer;
    public final Activity activity;
    public final TemplateView templateView;

    public FacebookNativeBannerListener(Activity activity, TemplateView templateView, NativeAdLayout adContainer) {
        this.activity = activity;
        this.templateView = templateView;
        this.adContainer = adContainer;
    }

    public void onAdClicked(Ad ad) {
    }

    public void onAdLoaded(Ad ad) {
        // The identity check binds only when the loaded ad is the one AdManager currently holds,
        // so a late callback from a replaced ad is ignored.
        if (AdManager.nativeBannerAd != null && AdManager.nativeBannerAd == ad) {
            AdManager.bindNativeBannerAd(AdManager.nativeBannerAd, this.activity, this.adContainer);
        }
    }

    public void onError(Ad ad, AdError adError) {
        StringBuilder builder = new StringBuilder("fb_NativeBanner: ");
        builder.append(adError.toString());
        Log.e("FB", builder.toString());
        // With an empty admobNativeId3, only the log remains. Otherwise the template view gets the
        // alternative native ad.
        if (!AdConfig.admobNativeId3.equals("")) {
            AdManager.loadNativeAdAlt(this.activity, this.templateView);
        }
    }

    public void onLoggingImpression(Ad ad) {
    }

    public void onMediaDownloaded(Ad ad) {
    }
}
