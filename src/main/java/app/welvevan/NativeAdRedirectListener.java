/*
 * When an AdMob native ad loads, this listener renders it in the AdsClass1 template view. After
 * three seconds it opens VPN_MainActivity and finishes the host, so the ad is visible for that
 * time before the screen closes.
 */
package app.welvevan;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.VPN_Activity.VPN_MainActivity;
import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.VPN_Ads_Activity.AdsClass1;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.nativead.NativeAd;

public class NativeAdRedirectListener implements NativeAd.OnNativeAdLoadedListener {
    public final AdsClass1 adsHost;
    public final TemplateView templateView;

    public NativeAdRedirectListener(AdsClass1 adsHost, TemplateView templateView) {
        this.adsHost = adsHost;
        this.templateView = templateView;
    }

    @Override
    public void onNativeAdLoaded(NativeAd loadedAd) {
        templateView.setVisibility(View.VISIBLE);
        templateView.setNativeAd(loadedAd);

        // The 3000 ms delay runs on the Looper of the thread that created this Handler. finish()
        // after startActivity takes the ad screen off the back stack.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(adsHost, VPN_MainActivity.class);
                adsHost.startActivity(intent);
                adsHost.finish();
            }
        }, 3000);
    }
}
