/*
 * Puts a loaded AdMob native ad into the stored template of the AdsClass4 screen and hands over to
 * the next step, loadNativeAdStep2, with the ll_native2 template.
 */
package app.welvevan;

import android.view.View;

import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.R;
import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.VPN_Ads_Activity.AdsClass4;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.nativead.NativeAd;

public class AdsClass4TemplateLoadListener implements NativeAd.OnNativeAdLoadedListener {
    public final AdsClass4 adsActivity;
    public final TemplateView templateView;

    public AdsClass4TemplateLoadListener(AdsClass4 adsActivity, TemplateView templateView) {
        this.adsActivity = adsActivity;
        this.templateView = templateView;
    }

    @Override
    public void onNativeAdLoaded(NativeAd loadedNativeAd) {
        // The template is shown only once an ad has arrived for it.
        templateView.setVisibility(View.VISIBLE);
        templateView.setNativeAd(loadedNativeAd);
        // Step 2 always targets ll_native2, whichever template this listener filled.
        TemplateView nextTemplateView = adsActivity.findViewById(R.id.ll_native2);
        adsActivity.loadNativeAdStep2(adsActivity, nextTemplateView);
    }
}
