/*
 * This listener shows a loaded AdMob native ad on the AdsClass8 screen. Three seconds later it
 * opens either VPN_MainActivity or a fresh AdsClass8, chosen by the shared static
 * AdConfig.adCounter. Each run of the timer finishes the current screen.
 */
package app.welvevan;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.VPN_Activity.VPN_MainActivity;
import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.VPN_Ads_Activity.AdsClass8;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.nativead.NativeAd;
import app.ads2.AdConfig;

public class AdsClass8RedirectListener implements NativeAd.OnNativeAdLoadedListener {
    public final AdsClass8 adsHost;
    public final TemplateView templateView;

    public AdsClass8RedirectListener(AdsClass8 adsHost, TemplateView templateView) {
        this.adsHost = adsHost;
        this.templateView = templateView;
    }

    @Override
    public void onNativeAdLoaded(NativeAd loadedAd) {
        templateView.setVisibility(View.VISIBLE);
        // Render the native ad
        templateView.setNativeAd(loadedAd);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent;
                // Every fourth pass goes to the main screen, otherwise this screen opens again
                AdConfig.adCounter = AdConfig.adCounter + 1;
                // The counter is incremented before the test. Starting from 0, the values 1, 2 and
                // 3 reopen AdsClass8 and the value 4 goes to the main screen; 8, 12 and so on
                // repeat the pattern. Because the counter is static, it keeps counting across
                // screen instances.
                if (AdConfig.adCounter % 4 == 0) {
                    intent = new Intent(adsHost, VPN_MainActivity.class);
                } else {
                    intent = new Intent(adsHost, AdsClass8.class);
                }
                adsHost.startActivity(intent);
                // Finishing here means each reopened AdsClass8 replaces the previous one instead
                // of stacking on top of it.
                adsHost.finish();
            }
        }, 3000);
    }
}
