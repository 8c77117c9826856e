/*
 * This Audience Network native-banner listener for AdsClass1 binds the current banner into its
 * layout and, three seconds later, opens VPN_MainActivity and finishes the screen. A load error
 * falls back to the host's AdMob native load into the template view. Only callbacks for the ad
 * held in the host's nativeBannerAd field take effect.
 */
package app.welvevan;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.VPN_Activity.VPN_MainActivity;
import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.VPN_Ads_Activity.AdsClass1;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.google.android.ads.nativetemplates.TemplateView;

import app.ads.AdManager;

public class NativeBannerRedirectListener implements NativeAdListener {
    public final AdsClass1 adsHost;
    public final NativeAdLayout adLayout;
    public final Activity activity;
    public final TemplateView templateView;

    @Override
    public void onMediaDownloaded(Ad ad) {
    }

    public NativeBannerRedirectListener(AdsClass1 adsHost, Activity activity, TemplateView templateView, NativeAdLayout adLayout) {
        this.adsHost = adsHost;
        this.activity = activity;
        this.templateView = templateView;
        this.adLayout = adLayout;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // The template view is used only by this fallback; the banner path does not touch it.
        adsHost.loadNativeAd(activity, templateView);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // A callback for a banner that the host field no longer holds is ignored, and no screen
        // change is scheduled for it.
        if (adsHost.nativeBannerAd != null && adsHost.nativeBannerAd == ad) {
            AdManager.bindNativeBannerAd(adsHost.nativeBannerAd, activity, adLayout);

            // The 3000 ms delay keeps the bound banner on screen, then finish() removes this
            // activity from the back stack once the main screen starts.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(activity, VPN_MainActivity.class);
                    activity.startActivity(intent);
                    activity.finish();
                }
            }, 3000);
        }
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
