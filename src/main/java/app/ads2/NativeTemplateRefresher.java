/*
 * Native-ad AdListener that reacts only to a failed load; it then retries through
 * AdManager.loadNativeAdAlt with the same activity and TemplateView, provided
 * AdConfig.admobNativeId3 is set.
 */
package app.ads2;

import android.app.Activity;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import app.ads.AdManager;

public final class NativeTemplateRefresher extends AdListener {
    /**
     * Neither field is used except as arguments to the fallback load.
     */
    public final Activity activity;
    public final TemplateView templateView;

    public NativeTemplateRefresher(Activity activity, TemplateView templateView) {
        this.activity = activity;
        this.templateView = templateView;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        // An empty admobNativeId3 ends here; otherwise loadNativeAdAlt is asked to fill the same
        // templateView.
        if (AdConfig.admobNativeId3.equals(""))
            return;
        AdManager.loadNativeAdAlt(activity, templateView);
    }
}
