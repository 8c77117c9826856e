/*
 * Shows a loaded AdMob native ad in the given template on the AdsClass4 screen, then starts the
 * next step by calling loadNativeAdStep2 for the ll_native2 template.
 */
package app.welvevan;

import android.view.View;

import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.R;
import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.VPN_Ads_Activity.AdsClass4;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.nativead.NativeAd;

public class AdsClass4NativeLoadListener implements NativeAd.OnNativeAdLoadedListener {
    public final AdsClass4 adsActivity;
    public final TemplateView templateView;

    public AdsClass4NativeLoadListener(AdsClass4 adsActivity, TemplateView templateView) {
        this.adsActivity = adsActivity;
        this.templateView = templateView;
    }

    @Override
    public void onNativeAdLoaded(NativeAd loadedNativeAd) {
        // Only a successful load makes the template visible.
        templateView.setVisibility(View.VISIBLE);
        templateView.setNativeAd(loadedNativeAd);
        // The next template is looked up on the activity rather than passed in, so ll_native2 must
        // exist in the AdsClass4 layout.
        TemplateView nextTemplateView = adsActivity.findViewById(R.id.ll_native2);
        adsActivity.loadNativeAdStep2(adsActivity, nextTemplateView);
    }
}
