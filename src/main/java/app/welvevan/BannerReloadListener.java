/*
 * Runs the second Facebook banner step of the AdsClass4 chain. On success it binds the current
 * nativeBannerAd into adLayout, which is ll_fb_native2 when AdsClass4BannerReloadListener created
 * this listener. It then creates another NativeBannerAd, stores it in nativeBannerAd, and loads it
 * with an AdsClass4NavigateListener for ll_fb_native3. On error it moves on to loadNativeAdStep3
 * with the ll_native2 template, with no admobNativeId1 check.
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

public class BannerReloadListener implements NativeAdListener {
    public final AdsClass4 adsActivity;
    public final Activity activity;
    public final NativeAdLayout adLayout;

    public BannerReloadListener(AdsClass4 adsActivity, Activity activity, NativeAdLayout adLayout) {
        this.adsActivity = adsActivity;
        this.activity = activity;
        this.adLayout = adLayout;

    }

    @Override
    public void onError(Ad ad, AdError adError) {
        TemplateView templateView = adsActivity.findViewById(R.id.ll_native2);
        adsActivity.loadNativeAdStep3(adsActivity, templateView);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Callbacks for an ad that is no longer the current nativeBannerAd are dropped.
        if (adsActivity.nativeBannerAd != null && adsActivity.nativeBannerAd == ad) {
            // The cast is safe to make only after the identity check, which shows ad is the stored
            // NativeBannerAd.
            NativeBannerAd nativeBannerAd = (NativeBannerAd) ad;
            AdManager.bindNativeBannerAd(nativeBannerAd, this.activity, this.adLayout);
            // Reassigning the local variable leaves the banner just bound untouched; only the next
            // load uses the new object.
            if (AdConfig.adMode.equals("Test")) {
                nativeBannerAd = new NativeBannerAd(adsActivity, "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID");
            } else {
                nativeBannerAd = new NativeBannerAd(adsActivity, AdConfig.fbNativeBannerId);
            }

            // The new ad is stored before loadAd so that AdsClass4NavigateListener's identity
            // check accepts its callback.
            adsActivity.nativeBannerAd = nativeBannerAd;
            NativeAdLayout nextLayout = adsActivity.findViewById(R.id.ll_fb_native3);
            nativeBannerAd.loadAd(nativeBannerAd.buildLoadAdConfig().withAdListener(new AdsClass4NavigateListener(adsActivity, adsActivity, nextLayout)).build());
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
