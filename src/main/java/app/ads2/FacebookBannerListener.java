/*
 * Receives banner load events from the Facebook Audience Network SDK for one activity and one
 * container. Only errors act: the error is logged, and when a third AdMob banner id is configured,
 * AdManager.loadAdmobBannerAlt fills the same container instead.
 */
package app.ads2;

import android.app.Activity;
import android.util.Log;
import android.widget.FrameLayout;

import app.ads.AdManager;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

public final class FacebookBannerListener implements AdListener {
    /**
     * Kept so that the fallback banner lands in the same activity and container as the banner that
     * failed.
     */
    public final Activity activity;
    public final FrameLayout container;

    public FacebookBannerListener(Activity activity, FrameLayout container) {
        this.activity = activity;
        this.container = container;
    }

    public void onAdClicked(Ad ad) {
    }

    public void onAdLoaded(Ad ad) {
    }

    public void onError(Ad ad, AdError adError) {
        StringBuilder builder = new StringBuilder("fb_50_Banner: ");
        builder.append(adError.toString());
        Log.e("FB", builder.toString());
        // With an empty admobBannerId3 there is no fallback, and the error is only logged.
        if (!AdConfig.admobBannerId3.equals("")) {
            AdManager.loadAdmobBannerAlt(this.activity, this.container);
        }
    }

    public void onLoggingImpression(Ad ad) {
    }
}
