/*
 * Shows a loaded AdMob native ad on the AdsClass8 screen. After 3000 ms it raises the shared
 * AdConfig.adCounter, opens either VPN_MainActivity or a new AdsClass8, and finishes the current
 * screen. It follows the same counter rule as AdsClass8NavigateListener, so AdMob and Facebook
 * loads count toward one cycle.
 */
package app.welvevan;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import app.ads2.AdConfig;
import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.VPN_Activity.VPN_MainActivity;
import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.VPN_Ads_Activity.AdsClass8;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.nativead.NativeAd;

public class AdsClass8NativeLoadListener implements NativeAd.OnNativeAdLoadedListener {
    public final AdsClass8 adsActivity;
    public final TemplateView templateView;

    public AdsClass8NativeLoadListener(AdsClass8 adsActivity, TemplateView templateView) {
        this.adsActivity = adsActivity;
        this.templateView = templateView;
    }

    @Override
    public void onNativeAdLoaded(NativeAd loadedNativeAd) {
        templateView.setVisibility(View.VISIBLE);
        templateView.setNativeAd(loadedNativeAd);
        // The delay gives the ad about three seconds on screen before the counter is raised and
        // the screen changes.
        new Handler().postDelayed(new Runnable() {
            public void run() {

                Intent intent;
                // every fourth pass returns to the main screen
                AdConfig.adCounter += 1;
                // For example, if adCounter is 7 it becomes 8, 8 % 4 == 0, and the main screen
                // opens; if it is 5 it becomes 6, and AdsClass8 is launched again.
                if (AdConfig.adCounter % 4 == 0) {
                    intent = new Intent(adsActivity, VPN_MainActivity.class);
                } else {
                    intent = new Intent(adsActivity, AdsClass8.class);
                }
                // Both branches start the chosen screen and then finish this one.
                adsActivity.startActivity(intent);
                adsActivity.finish();
            }
        }, 3000L);
    }
}
