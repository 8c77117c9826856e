/*
 * Handles the last Facebook native banner step on the AdsClass4 screen, then leaves that screen
 * for AdsClass5. When the activity's current nativeBannerAd loads, it is bound into adLayout and
 * AdManager loads another banner, with ll_fb_native4 and ll_native4 as targets. After 3000 ms
 * AdsClass5 starts and this activity finishes. On error it calls loadNativeAdStep5 for the
 * ll_native3 template and schedules no navigation.
 */
package app.welvevan;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import app.ads.AdManager;
import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.R;
import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.VPN_Ads_Activity.AdsClass4;
import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.VPN_Ads_Activity.AdsClass5;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.google.android.ads.nativetemplates.TemplateView;

public class AdsClass4NavigateListener implements NativeAdListener {
    public final AdsClass4 adsActivity;
    public final Activity activity;
    public final NativeAdLayout adLayout;

    public AdsClass4NavigateListener(AdsClass4 adsActivity, Activity activity, NativeAdLayout adLayout) {
        this.adsActivity = adsActivity;
        this.activity = activity;
        this.adLayout = adLayout;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Unlike the earlier banner steps, this fallback makes no admobNativeId1 check.
        TemplateView templateView = adsActivity.findViewById(R.id.ll_native3);
        adsActivity.loadNativeAdStep5(adsActivity, templateView);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Callbacks for any ad other than the current nativeBannerAd are ignored, so a stale load
        // neither binds nor navigates.
        if (adsActivity.nativeBannerAd != null && adsActivity.nativeBannerAd == ad) {
            AdManager.bindNativeBannerAd(adsActivity.nativeBannerAd, activity, adLayout);
            AdManager.loadNativeBannerAd(adsActivity, adsActivity.findViewById(R.id.ll_fb_native4), adsActivity.findViewById(R.id.ll_native4));

            // The no-argument Handler posts to the calling thread's Looper, and 3000L is in
            // milliseconds, so the screen stays for about three seconds.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    Intent i = new Intent(activity, AdsClass5.class);
                    activity.startActivity(i);
                    // Finishing drops AdsClass4 from the back stack, so pressing back in AdsClass5
                    // does not return to it.
                    activity.finish();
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
