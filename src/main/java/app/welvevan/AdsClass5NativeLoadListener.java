/*
 * Shows a loaded AdMob native ad in the template of the AdsClass5 screen and, three seconds later,
 * replaces that screen with AdsClass6. No further ad is requested here, so this load is the
 * screen's last ad step.
 */
package app.welvevan;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.VPN_Ads_Activity.AdsClass5;
import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.VPN_Ads_Activity.AdsClass6;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.nativead.NativeAd;

public class AdsClass5NativeLoadListener implements NativeAd.OnNativeAdLoadedListener {
    public final AdsClass5 adsActivity;
    public final TemplateView templateView;

    public AdsClass5NativeLoadListener(AdsClass5 adsActivity, TemplateView templateView) {
        this.adsActivity = adsActivity;
        this.templateView = templateView;
    }

    @Override
    public void onNativeAdLoaded(NativeAd loadedNativeAd) {
        templateView.setVisibility(View.VISIBLE);
        templateView.setNativeAd(loadedNativeAd);
        // 3000L is in milliseconds, so the ad stays on screen for about three seconds before the
        // switch.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                Intent intent = new Intent(adsActivity, AdsClass6.class);
                adsActivity.startActivity(intent);
                // Finishing drops AdsClass5, so pressing back in AdsClass6 does not return to it.
                adsActivity.finish();
            }
        }, 3000L);
    }

}
