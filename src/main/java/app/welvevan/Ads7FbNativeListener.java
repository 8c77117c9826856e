/*
 * Fills a Facebook native banner slot on the AdsClass7 screen and chains the next banner. When
 * adsActivity.bannerAd is the ad that loaded, it is bound into layout. A new NativeBannerAd is
 * then stored in bannerAd and loaded with an AdsClass7NavigateListener aimed at ll_fb_native3. On
 * error it calls loadThirdNativeAd on ll_native2 instead of retrying a banner.
 */
package app.welvevan;

import android.app.Activity;

import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.R;
import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.VPN_Ads_Activity.AdsClass7;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;

import app.ads.AdManager;
import app.ads2.AdConfig;

public class Ads7FbNativeListener implements NativeAdListener {
    public final AdsClass7 adsActivity;
    public final Activity activity;
    /**
     * The slot for this listener's banner; the chained banner is bound into ll_fb_native3.
     */
    public final NativeAdLayout layout;

    public Ads7FbNativeListener(AdsClass7 adsActivity, Activity activity, NativeAdLayout layout) {
        this.adsActivity = adsActivity;
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        this.adsActivity.loadThirdNativeAd(this.adsActivity, this.adsActivity.findViewById(R.id.ll_native2));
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
        // This screen keeps its banner in bannerAd. Only that exact object is handled, and a null
        // field or any other Ad object is ignored.
        if (this.adsActivity.bannerAd != null && this.adsActivity.bannerAd == ad) {
            AdManager.bindNativeBannerAd(this.adsActivity.bannerAd, this.activity, this.layout);


            // Looked up before bannerAd is reassigned, and passed as the chained listener's target
            // slot.
            NativeAdLayout nextLayout = this.adsActivity.findViewById(R.id.ll_fb_native3);

            // Load another nativeBannerAd
            this.adsActivity.bannerAd = AdConfig.adMode.equals("Test") ? new NativeBannerAd(this.adsActivity, "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID")
                    : new NativeBannerAd(this.adsActivity, AdConfig.fbNativeBannerId);
            // Once bannerAd holds the new banner, a late load callback here about the previous
            // banner fails the identity check, so the previous banner cannot start a second chain.
            this.adsActivity.bannerAd.loadAd(
                    this.adsActivity.bannerAd.buildLoadAdConfig()
                            .withAdListener(new AdsClass7NavigateListener(this.adsActivity, this.adsActivity, nextLayout))
                            .build());
        }
    }
}
