/*
 * Last Facebook banner step on the AdsClass6 screen. When the banner in adsActivity.nativeBannerAd
 * loads, it is bound into layout. AdManager.loadNativeBannerAd then starts a load for
 * ll_fb_native4 together with ll_native4, and a task posted with a 3000 ms delay opens
 * VPN_MainActivity and finishes the activity. An error instead calls loadFourthNativeAd on
 * ll_native3 and posts no navigation.
 */
package app.welvevan;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.R;
import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.VPN_Activity.VPN_MainActivity;
import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.VPN_Ads_Activity.AdsClass6;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;

import app.ads.AdManager;

public class Ads6FbNavigateListener implements NativeAdListener {
    public final AdsClass6 adsActivity;
    public final Activity activity;
    public final NativeAdLayout layout;
    
    public Ads6FbNavigateListener(AdsClass6 adsActivity, Activity activity, NativeAdLayout layout) {
        this.adsActivity = adsActivity;
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // This screen is left only through onAdLoaded; this error path starts a native load but
        // schedules no move to the next screen.
        this.adsActivity.loadFourthNativeAd(this.adsActivity, this.adsActivity.findViewById(R.id.ll_native3));
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Only the banner currently in nativeBannerAd is handled, so callbacks for any other ad
        // start neither the extra load nor the navigation.
        if (this.adsActivity.nativeBannerAd != null && this.adsActivity.nativeBannerAd == ad) {
            AdManager.bindNativeBannerAd(this.adsActivity.nativeBannerAd, this.activity, this.layout);
            // Started before the delay is posted, so the fourth slot has up to three seconds to
            // load before finish() closes the screen.
            AdManager.loadNativeBannerAd(this.adsActivity, this.adsActivity.findViewById(R.id.ll_fb_native4), this.adsActivity.findViewById(R.id.ll_native4));
            // The runnable holds activity and runs on the calling thread's Looper after 3000 ms.
            // It opens VPN_MainActivity, then finishes this activity so back navigation does not
            // return here.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    //Call next screen
                    Intent intent = new Intent(activity, VPN_MainActivity.class);
                    activity.startActivity(intent);
                    activity.finish();
                }
            }, 3000);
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
}
