/*
 * This AdMob native-ad callback for AdsClass2 renders the loaded ad in its template view. It then
 * moves the chain on to the host's second native load in ll_native2, with no delay and no change
 * of screen.
 */
package app.welvevan;

import android.view.View;

import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.R;
import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.VPN_Ads_Activity.AdsClass2;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.nativead.NativeAd;

public class AdsClass2NativeLoadedHandler implements NativeAd.OnNativeAdLoadedListener {
    public final AdsClass2 adsHost;
    public final TemplateView templateView;

    public AdsClass2NativeLoadedHandler(AdsClass2 adsHost, TemplateView templateView) {
        this.adsHost = adsHost;
        this.templateView = templateView;
    }

    @Override
    public void onNativeAdLoaded(NativeAd loadedAd) {
        templateView.setVisibility(View.VISIBLE);
        // Render the native ad
        templateView.setNativeAd(loadedAd);

        // The next load starts only after this ad has been rendered, so the chain moves one
        // container forward per successful load.
        adsHost.loadSecondNativeAd(adsHost, adsHost.findViewById(R.id.ll_native2));
    }
}
