/*
 * Handles a Facebook native banner load on the AdsClass8 screen. On error it falls back to the
 * activity's loadNativeAd with the stored template view. When the activity's current
 * nativeBannerAd loads, it is bound into adLayout. After 3000 ms the shared adCounter is raised,
 * and VPN_MainActivity opens on each multiple of four; otherwise a new AdsClass8 opens. Unlike the
 * AdsClass4 and AdsClass7 banner listeners, it loads no further banner.
 */
package app.welvevan;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import app.ads.AdManager;
import app.ads2.AdConfig;
import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.VPN_Activity.VPN_MainActivity;
import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.VPN_Ads_Activity.AdsClass8;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.google.android.ads.nativetemplates.TemplateView;

public class AdsClass8NavigateListener implements NativeAdListener {
    public final AdsClass8 adsActivity;
    public final Activity activity;
    public final TemplateView templateView;
    public final NativeAdLayout adLayout;


    /**
     * templateView is used only by the error fallback, and adLayout only for binding on success.
     */
    public AdsClass8NavigateListener(AdsClass8 adsActivity, Activity activity, TemplateView templateView, NativeAdLayout adLayout) {
        this.adsActivity = adsActivity;
        this.activity = activity;
        this.templateView = templateView;
        this.adLayout = adLayout;

    }

    @Override
    public void onError(Ad ad, AdError adError) {
        adsActivity.loadNativeAd(activity, templateView);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // A callback for any ad other than the current nativeBannerAd is ignored, so a stale load
        // neither binds nor navigates.
        if (adsActivity.nativeBannerAd != null && adsActivity.nativeBannerAd == ad) {
            // The cast holds because the identity check has just shown that ad is the activity's
            // NativeBannerAd.
            NativeBannerAd nativeBannerAd = (NativeBannerAd) ad;
            AdManager.bindNativeBannerAd(nativeBannerAd, this.activity, this.adLayout);
            new Handler().postDelayed(new Runnable() {
                public void run() {

                    Intent i;
                    // every fourth pass returns to the main screen
                    AdConfig.adCounter += 1;
                    // For example, if adCounter is 11 it becomes 12, 12 % 4 == 0, and the main
                    // screen opens; if it is 12 it becomes 13, and AdsClass8 is launched again.
                    if (AdConfig.adCounter % 4 == 0) {
                        i = new Intent(adsActivity, VPN_MainActivity.class);
                    } else {
                        i = new Intent(adsActivity, AdsClass8.class);
                    }
                    adsActivity.startActivity(i);
                    // Finishing after the start keeps repeated AdsClass8 screens from piling up on
                    // the back stack.
                    adsActivity.finish();

                }
            }, 3000L);
        }

    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }
}
