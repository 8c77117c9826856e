/*
 * When an AdMob native ad loads, this listener shows it in the AdsClass5 template view. Three
 * seconds later it opens AdsClass6 and finishes the host, so the ad stays on screen for that time
 * before the next screen takes over.
 */
package app.welvevan;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.VPN_Ads_Activity.AdsClass5;
import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.VPN_Ads_Activity.AdsClass6;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.nativead.NativeAd;

public class AdsClass5RedirectListener implements NativeAd.OnNativeAdLoadedListener {
    public final AdsClass5 adsHost;
    public final TemplateView templateView;

    public AdsClass5RedirectListener(AdsClass5 adsHost, TemplateView templateView) {
        this.adsHost = adsHost;
        this.templateView = templateView;
    }

    @Override
    public void onNativeAdLoaded(NativeAd loadedAd) {
        templateView.setVisibility(View.VISIBLE);
        // Render the native ad
        templateView.setNativeAd(loadedAd);

        // postDelayed waits 3000 ms on the creating thread's Looper. finish() after startActivity
        // takes this screen off the back stack, so Back does not return to it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(adsHost, AdsClass6.class);
                adsHost.startActivity(intent);
                adsHost.finish();
            }
        }, 3000);
    }

}
