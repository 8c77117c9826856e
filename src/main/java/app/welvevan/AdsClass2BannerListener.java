/*
 * This listener handles the first Audience Network native banner on the AdsClass2 screen and moves
 * the screen's ad chain forward. On success it binds the banner into its layout. It then creates
 * the next banner, stores it in the host's shared nativeBannerAd field and loads it with an
 * AdsClass2NativeListener aimed at ll_fb_native3. On error it hands off to the host's third native
 * load in the ll_native2 container.
 */
package app.welvevan;

import android.app.Activity;

import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.R;
import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.VPN_Ads_Activity.AdsClass2;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;

import app.ads.AdManager;
import app.ads2.AdConfig;

public class AdsClass2BannerListener implements NativeAdListener {
    public final AdsClass2 adsHost;
    public final NativeAdLayout adLayout;
    public final Activity activity;

    @Override
    public void onMediaDownloaded(Ad ad) {
    }

    public AdsClass2BannerListener(AdsClass2 adsHost, Activity activity, NativeAdLayout adLayout) {
        this.adsHost = adsHost;
        this.activity = activity;
        this.adLayout = adLayout;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        adsHost.loadThirdNativeAd(adsHost, adsHost.findViewById(R.id.ll_native2));
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Only the banner currently held in adsHost.nativeBannerAd is bound. A callback from an ad
        // that the field no longer points to is ignored. The check has to run before the field is
        // replaced further down.
        if (adsHost.nativeBannerAd != null && adsHost.nativeBannerAd == ad) {
            AdManager.bindNativeBannerAd(adsHost.nativeBannerAd, activity, adLayout);

            // Load the next native banner into the third layout
            NativeAdLayout nextLayout = adsHost.findViewById(R.id.ll_fb_native3);
            NativeBannerAd nextBannerAd;
            // Only the exact string "Test" picks the SDK test placement, and any other value uses
            // fbNativeBannerId. equals throws NullPointerException if adMode is null.
            if (AdConfig.adMode.equals("Test")) {
                nextBannerAd = new NativeBannerAd(adsHost, "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID");
            } else {
                nextBannerAd = new NativeBannerAd(adsHost, AdConfig.fbNativeBannerId);
            }
            // The field is assigned before loadAd, so that when AdsClass2NativeListener compares
            // nativeBannerAd == ad, the new banner matches.
            adsHost.nativeBannerAd = nextBannerAd;
            nextBannerAd.loadAd(nextBannerAd.buildLoadAdConfig().withAdListener(new AdsClass2NativeListener(adsHost, adsHost, nextLayout)).build());
        }
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
