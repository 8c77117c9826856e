/*
 * Facebook native banner listener for AdsClass6 that fills one slot and chains the next. When the
 * banner currently in adsActivity.nativeBannerAd loads, it is bound into layout. A new
 * NativeBannerAd is then swapped into the field and loaded with an Ads6FbNavigateListener, which
 * targets ll_fb_native3 and later navigates away. On error it falls back to loadThirdNativeAd on
 * ll_native2.
 */
package app.welvevan;

import android.app.Activity;

import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.R;
import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.VPN_Ads_Activity.AdsClass6;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;

import app.ads.AdManager;
import app.ads2.AdConfig;

public class Ads6FbNativeReloadListener implements NativeAdListener {
    public final AdsClass6 adsActivity;
    public final Activity activity;
    /**
     * The slot this listener's banner is bound into; the banner it chains is bound into
     * ll_fb_native3.
     */
    public final NativeAdLayout layout;
    
    public Ads6FbNativeReloadListener(AdsClass6 adsActivity, Activity activity, NativeAdLayout layout) {
        this.adsActivity = adsActivity;
        this.activity = activity;
        this.layout = layout;
    }
    
    @Override
    public void onError(Ad ad, AdError adError) {
        // The error path switches to the third native loader with ll_native2 rather than retrying
        // a Facebook banner.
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
        // Only the banner currently stored in nativeBannerAd is handled; a null field or any other
        // Ad object is ignored.
        if (this.adsActivity.nativeBannerAd != null && this.adsActivity.nativeBannerAd == ad) {
            AdManager.bindNativeBannerAd(this.adsActivity.nativeBannerAd, this.activity, this.layout);


            // Read before the swap below. The chained Ads6FbNavigateListener binds its banner here
            // rather than into this listener's layout.
            NativeAdLayout nextLayout = this.adsActivity.findViewById(R.id.ll_fb_native3);
            
            // Load another nativeBannerAd
            this.adsActivity.nativeBannerAd = AdConfig.adMode.equals("Test") ? new NativeBannerAd(this.adsActivity, "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID")
                : new NativeBannerAd(this.adsActivity, AdConfig.fbNativeBannerId);
            // nativeBannerAd was just replaced with a new banner, built from the fixed placement
            // string in test mode and from fbNativeBannerId otherwise. A late callback from the
            // old banner now fails the identity check above.
            this.adsActivity.nativeBannerAd.loadAd(
                this.adsActivity.nativeBannerAd.buildLoadAdConfig()
                    .withAdListener(new Ads6FbNavigateListener(this.adsActivity, this.adsActivity, nextLayout))
                    .build());
        }
    }
}
