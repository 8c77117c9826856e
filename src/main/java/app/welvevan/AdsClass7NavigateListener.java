/*
 * Handles the last Facebook native banner on the AdsClass7 screen and decides which screen comes
 * next. When the stored bannerAd loads, it is bound into adLayout and AdManager loads another
 * banner, with ll_fb_native4 and ll_native4 as targets. After 3000 ms the shared
 * AdConfig.adCounter is raised, and either VPN_MainActivity or a new AdsClass7 is started. On
 * error it calls loadFifthNativeAd for ll_native3 and schedules nothing.
 */
package app.welvevan;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import app.ads.AdManager;
import app.ads2.AdConfig;
import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.R;
import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.VPN_Activity.VPN_MainActivity;
import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.VPN_Ads_Activity.AdsClass7;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.google.android.ads.nativetemplates.TemplateView;

public class AdsClass7NavigateListener implements NativeAdListener {
    public final AdsClass7 adsActivity;
    public final Activity activity;
    public final NativeAdLayout adLayout;

    public AdsClass7NavigateListener(AdsClass7 adsActivity, Activity activity, NativeAdLayout adLayout) {
        this.adsActivity = adsActivity;
        this.activity = activity;
        this.adLayout = adLayout;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        TemplateView templateView = adsActivity.findViewById(R.id.ll_native3);
        // Unlike the first banner step, this fallback makes no admobNativeId1 check.
        adsActivity.loadFifthNativeAd(adsActivity, templateView);
    }


    @Override
    public void onAdLoaded(Ad ad) {
        // A callback for an ad other than the stored bannerAd is ignored, so a stale load neither
        // binds nor navigates.
        if (adsActivity.bannerAd != null && adsActivity.bannerAd == ad) {
            AdManager.bindNativeBannerAd(adsActivity.bannerAd, activity, adLayout);

            AdManager.loadNativeBannerAd(adsActivity, adsActivity.findViewById(R.id.ll_fb_native4), adsActivity.findViewById(R.id.ll_native4));

            // The delay is 3000 ms on the calling thread's Looper, giving the bound banner about
            // three seconds on screen.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    // every fourth pass returns to the main screen
                    AdConfig.adCounter++;
                    // Starting from 0, the first three passes raise adCounter to 1, 2 and 3 and
                    // relaunch AdsClass7; the fourth makes it 4, and since 4 % 4 == 0 the main
                    // screen opens. The counter is a static field also raised by the AdsClass8
                    // listeners, so passes through either screen count toward the same cycle.
                    if (AdConfig.adCounter % 4 == 0) {
                        Intent it = new Intent(adsActivity, VPN_MainActivity.class);
                        adsActivity.startActivity(it);
                        // Finishing before leaving keeps these screens from piling up on the back
                        // stack.
                        adsActivity.finish();
                    } else {
                        // The new AdsClass7 replaces the current one.
                        Intent it = new Intent(adsActivity, AdsClass7.class);
                        adsActivity.startActivity(it);
                        adsActivity.finish();
                    }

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
