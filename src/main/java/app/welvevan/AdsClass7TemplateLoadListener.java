/*
 * Puts a loaded AdMob native ad into the stored template of the AdsClass7 screen, then continues
 * the chain by calling loadSecondNativeAd for the ll_native2 template.
 */
package app.welvevan;

import android.view.View;

import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.R;
import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.VPN_Ads_Activity.AdsClass7;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.nativead.NativeAd;

public class AdsClass7TemplateLoadListener implements NativeAd.OnNativeAdLoadedListener {
    public final AdsClass7 adsActivity;
    public final TemplateView templateView;

    public AdsClass7TemplateLoadListener(AdsClass7 adsActivity, TemplateView templateView) {
        this.adsActivity = adsActivity;
        this.templateView = templateView;
    }

    @Override
    public void onNativeAdLoaded(NativeAd loadedNativeAd) {
        // The template is revealed only after an ad has loaded into it.
        templateView.setVisibility(View.VISIBLE);
        templateView.setNativeAd(loadedNativeAd);
        // The next target is fixed to ll_native2, which must exist in the AdsClass7 layout.
        TemplateView nextTemplateView = adsActivity.findViewById(R.id.ll_native2);
        adsActivity.loadSecondNativeAd(adsActivity, nextTemplateView);
    }
}
