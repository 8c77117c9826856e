/*
 * This listener handles the second Audience Network native banner on the AdsClass2 screen, the one
 * AdsClass2BannerListener starts for ll_fb_native3. When the current banner loads, it binds the
 * banner, asks AdManager to load another banner for ll_fb_native4 with ll_native4 as its other
 * container, and three seconds later opens VPN_MainActivity and finishes the screen. On error it
 * calls the host's fifth native load for ll_native3 instead.
 */
package app.welvevan;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.R;
import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.VPN_Activity.VPN_MainActivity;
import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.VPN_Ads_Activity.AdsClass2;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;

import app.ads.AdManager;

public class AdsClass2NativeListener implements NativeAdListener {
    public final AdsClass2 adsHost;
    public final NativeAdLayout adLayout;
    public final Activity activity;

    @Override
    public void onMediaDownloaded(Ad ad) {
    }

    public AdsClass2NativeListener(AdsClass2 adsHost, Activity activity, NativeAdLayout adLayout) {
        this.adsHost = adsHost;
        this.activity = activity;
        this.adLayout = adLayout;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        adsHost.loadFifthNativeAdAndOpenMain(adsHost, adsHost.findViewById(R.id.ll_native3));
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // This identity check matches the field that AdsClass2BannerListener set just before
        // loading, so callbacks from an older banner do nothing.
        if (adsHost.nativeBannerAd != null && adsHost.nativeBannerAd == ad) {
            AdManager.bindNativeBannerAd(adsHost.nativeBannerAd, activity, adLayout);
            // The next load starts before the timer, so it runs while the bound banner is on
            // screen.
            AdManager.loadNativeBannerAd(adsHost, adsHost.findViewById(R.id.ll_fb_native4), adsHost.findViewById(R.id.ll_native4));
            // After 3000 ms the main screen opens and finish() drops this screen from the back
            // stack. The activity used here is the one the banner listener passed in, which is the
            // host itself.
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
