/*
 * Shows a Facebook native banner on the AdsClass3 screen and then moves on to AdsClass4. When
 * adsActivity.bannerAd is the ad that loaded, it is bound into layout. A task posted with a 3000
 * ms delay then starts AdsClass4 and finishes the current activity. On error it calls loadNativeAd
 * with the stored TemplateView instead, and this listener posts no navigation on that path.
 */
package app.welvevan;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.VPN_Ads_Activity.AdsClass3;
import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.VPN_Ads_Activity.AdsClass4;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.google.android.ads.nativetemplates.TemplateView;

import app.ads.AdManager;

public class Ads3FbNavigateListener implements NativeAdListener {
    public final AdsClass3 adsActivity;
    public final Activity activity;
    public final TemplateView templateView;
    /**
     * The layout the banner is bound into. templateView is used only on the error path.
     */
    public final NativeAdLayout layout;

    public Ads3FbNavigateListener(AdsClass3 adsActivity, Activity activity, TemplateView templateView, NativeAdLayout layout) {
        this.adsActivity = adsActivity;
        this.activity = activity;
        this.templateView = templateView;
        this.layout = layout;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Falls back from the Facebook banner to the template-based native load for the same
        // screen.
        this.adsActivity.loadNativeAd(this.activity, this.templateView);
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
        // Identity check: only the banner currently held in bannerAd is shown, and a null field or
        // any other Ad object is ignored.
        if (this.adsActivity.bannerAd != null && this.adsActivity.bannerAd == ad) {
            AdManager.bindNativeBannerAd(this.adsActivity.bannerAd, this.activity, this.layout);

            // new Handler() binds to the calling thread's Looper. The runnable keeps a reference
            // to activity and runs 3000 ms later, so the banner stays visible for about three
            // seconds before finish() closes this screen.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    //Call next screen
                    Intent intent = new Intent(activity, AdsClass4.class);
                    activity.startActivity(intent);
                    activity.finish();
                }
            }, 3000);

        }
    }
}
