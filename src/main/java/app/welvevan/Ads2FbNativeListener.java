/*
 * Fills a Facebook native banner slot on the AdsClass2 screen and chains the next banner load.
 * When the banner held in adsActivity.nativeBannerAd finishes loading, it is bound into the layout
 * given at construction. A new NativeBannerAd then replaces it in that same field and loads with
 * an AdsClass2BannerListener aimed at ll_fb_native2. On error the screen falls back to
 * loadFirstNativeAd on ll_native1, but only when admobNativeId3 is non-empty.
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

public class Ads2FbNativeListener implements NativeAdListener {
    public final AdsClass2 adsActivity;
    public final Activity activity;
    /**
     * The layout that receives this listener's banner; the chained banner is bound into
     * ll_fb_native2 instead.
     */
    public final NativeAdLayout layout;
    
    public Ads2FbNativeListener(AdsClass2 adsActivity, Activity activity, NativeAdLayout layout) {
        this.adsActivity = adsActivity;
        this.activity = activity;
        this.layout = layout;
    }
    
    @Override
    public void onError(Ad ad, AdError adError) {
        // With an empty admobNativeId3 there is no fallback unit, and an error leaves the slot
        // unfilled.
        if (!AdConfig.admobNativeId3.equals("")) {
            this.adsActivity.loadFirstNativeAd(this.adsActivity, this.adsActivity.findViewById(R.id.ll_native1));
        }
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Only the banner currently stored in nativeBannerAd is bound. A callback about any other
        // Ad object, or one arriving after the field became null, does nothing.
        if (this.adsActivity.nativeBannerAd != null && this.adsActivity.nativeBannerAd == ad) {
            AdManager.bindNativeBannerAd(this.adsActivity.nativeBannerAd, this.activity, this.layout);


            // Looked up before the field is reassigned, so the next banner goes to the second
            // Facebook slot rather than to this listener's layout.
            NativeAdLayout nextLayout = this.adsActivity.findViewById(R.id.ll_fb_native2);
            
            // Load another nativeBannerAd
            this.adsActivity.nativeBannerAd = AdConfig.adMode.equals("Test") ? new NativeBannerAd(this.adsActivity, "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID")
                : new NativeBannerAd(this.adsActivity, AdConfig.fbNativeBannerId);
            // The new banner gets its own listener. Since the field now refers to it, any further
            // load callback here for the previous banner fails the check above.
            this.adsActivity.nativeBannerAd.loadAd(
                this.adsActivity.nativeBannerAd.buildLoadAdConfig()
                    .withAdListener(new AdsClass2BannerListener(this.adsActivity, this.adsActivity, nextLayout))
                    .build());
        }
    }
}
