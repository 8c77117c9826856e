/*
 * When an AdMob native ad loads, this listener shows it in the AdsClass1 screen's template view.
 * Three seconds later it opens VPN_MainActivity and finishes the host screen, so the ad stays
 * visible for that time before the screen is replaced.
 */
package app.welvevan;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.VPN_Activity.VPN_MainActivity;
import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.VPN_Ads_Activity.AdsClass1;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.nativead.NativeAd;

public class AdsClass1BannerRedirectListener implements NativeAd.OnNativeAdLoadedListener {
    public final AdsClass1 adsHost;
    public final TemplateView templateView;

    public AdsClass1BannerRedirectListener(AdsClass1 adsHost, TemplateView templateView) {
        this.adsHost = adsHost;
        this.templateView = templateView;
    }

    @Override
    public void onNativeAdLoaded(NativeAd loadedAd) {
        templateView.setVisibility(View.VISIBLE);
        // Render the native ad
        templateView.setNativeAd(loadedAd);

        // postDelayed runs the task after 3000 ms on the Looper of the thread that built this
        // Handler. Calling finish() after startActivity takes the ad screen off the back stack, so
        // Back does not return to it.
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
