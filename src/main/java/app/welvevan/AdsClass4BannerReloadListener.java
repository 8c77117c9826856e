/*
 * Handles the result of a Facebook native banner load on the AdsClass4 screen and moves its ad
 * chain one step forward. On success it binds the banner that the activity currently holds into
 * adLayout. It then builds a new NativeBannerAd, stores it in the activity's nativeBannerAd field,
 * and loads it with a BannerReloadListener aimed at the ll_fb_native2 layout. On error it falls
 * back to the AdMob step loadNativeAdStep1 for the ll_native1 template.
 */
package app.welvevan;

import android.app.Activity;

import app.ads.AdManager;
import app.ads2.AdConfig;
import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.R;
import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.VPN_Ads_Activity.AdsClass4;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.google.android.ads.nativetemplates.TemplateView;

public class AdsClass4BannerReloadListener implements NativeAdListener {
    public final AdsClass4 adsActivity;
    public final Activity activity;
    public final NativeAdLayout adLayout;

    public AdsClass4BannerReloadListener(AdsClass4 adsActivity, Activity activity, NativeAdLayout adLayout) {
        this.adsActivity = adsActivity;
        this.activity = activity;
        this.adLayout = adLayout;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // An empty admobNativeId1 skips the fallback, so a failed banner ends the chain here.
        if (!AdConfig.admobNativeId1.equals("")) {
            TemplateView templateView = adsActivity.findViewById(R.id.ll_native1);
            adsActivity.loadNativeAdStep1(adsActivity, templateView);
        }
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The identity check drops callbacks for any ad that is no longer the activity's current
        // nativeBannerAd, so a stale load neither binds nor starts the next step.
        if (adsActivity.nativeBannerAd != null && adsActivity.nativeBannerAd == ad) {
            AdManager.bindNativeBannerAd(adsActivity.nativeBannerAd, activity, adLayout);
            NativeBannerAd nativeBannerAd;
            // In "Test" mode a fixed test placement string is used instead of fbNativeBannerId.
            if (AdConfig.adMode.equals("Test")) {
                nativeBannerAd = new NativeBannerAd(adsActivity, "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID");
            } else {
                nativeBannerAd = new NativeBannerAd(adsActivity, AdConfig.fbNativeBannerId);
            }

            // The new ad is stored before it loads, so the next listener's identity check matches
            // it.
            adsActivity.nativeBannerAd = nativeBannerAd;
            NativeAdLayout nextLayout = adsActivity.findViewById(R.id.ll_fb_native2);
            nativeBannerAd.loadAd(nativeBannerAd.buildLoadAdConfig().withAdListener(new BannerReloadListener(adsActivity, adsActivity, nextLayout)).build());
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
