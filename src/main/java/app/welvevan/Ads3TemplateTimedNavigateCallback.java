/*
 * Displays a loaded Google native ad in the AdsClass3 TemplateView and then leaves for AdsClass4
 * three seconds later.
 */
package app.welvevan;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.VPN_Ads_Activity.AdsClass3;
import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.VPN_Ads_Activity.AdsClass4;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.nativead.NativeAd;

public class Ads3TemplateTimedNavigateCallback implements NativeAd.OnNativeAdLoadedListener {

    public final AdsClass3 adsActivity;
    public final TemplateView templateView;
    public Ads3TemplateTimedNavigateCallback(AdsClass3 adsClass3, TemplateView templateView) {
        this.adsActivity = adsClass3;
        this.templateView = templateView;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // The view is made visible and given the ad before the delay is scheduled, so the ad is on
        // screen for the whole 3000 ms.
        this.templateView.setVisibility(View.VISIBLE);
        this.templateView.setNativeAd(nativeAd);
        // The Intent is built from adsActivity, the only context this callback holds. The posted
        // task starts AdsClass4 and then finishes adsActivity, so the user cannot go back to this
        // ad screen.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                //Call next screen
                Intent intent = new Intent(adsActivity, AdsClass4.class);
                adsActivity.startActivity(intent);
                adsActivity.finish();
            }
        }, 3000);

    }
}
