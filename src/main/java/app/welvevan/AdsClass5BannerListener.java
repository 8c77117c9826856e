/*
 * This Audience Network native-banner listener for AdsClass5 binds the current banner into its
 * layout and, three seconds later, opens AdsClass6 and finishes the current screen. A load error
 * falls back to the host's AdMob native load into the template view. Only callbacks for the ad
 * held in the host's nativeBannerAd field take effect.
 */
package app.welvevan;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.VPN_Ads_Activity.AdsClass5;
import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.VPN_Ads_Activity.AdsClass6;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.google.android.ads.nativetemplates.TemplateView;

import app.ads.AdManager;

public class AdsClass5BannerListener implements NativeAdListener {
    public final AdsClass5 adsHost;
    public final NativeAdLayout adLayout;
    public final Activity activity;
    public final TemplateView templateView;

    @Override
    public void onMediaDownloaded(Ad ad) {
    }

    public AdsClass5BannerListener(AdsClass5 adsHost, Activity activity, TemplateView templateView, NativeAdLayout adLayout) {
        this.adsHost = adsHost;
        this.activity = activity;
        this.templateView = templateView;
        this.adLayout = adLayout;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // The template view is used only by this fallback; the banner path never touches it.
        adsHost.loadNativeAd(activity, templateView);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // A banner object that no longer matches the host field is ignored, and no screen change
        // is scheduled for it.
        if (adsHost.nativeBannerAd != null && adsHost.nativeBannerAd == ad) {
            AdManager.bindNativeBannerAd(adsHost.nativeBannerAd, activity, adLayout);

            // The 3000 ms delay keeps the bound banner visible before AdsClass6 replaces this
            // activity, and finish() removes it from the back stack.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(activity, AdsClass6.class);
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
