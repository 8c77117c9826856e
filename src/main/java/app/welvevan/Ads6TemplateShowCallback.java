/*
 * Receives a loaded Google native ad for AdsClass6 and shows it in the stored TemplateView. It
 * then starts loadSecondNativeAd on ll_native2, with the same steps as the reveal callback for
 * this screen.
 */
package app.welvevan;

import android.view.View;

import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.R;
import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.VPN_Ads_Activity.AdsClass6;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.nativead.NativeAd;

public class Ads6TemplateShowCallback implements NativeAd.OnNativeAdLoadedListener {
    
    public final AdsClass6 adsActivity;
    public final TemplateView templateView;
    
    public Ads6TemplateShowCallback(AdsClass6 adsClass6, TemplateView templateView) {
        this.adsActivity = adsClass6;
        this.templateView = templateView;
    }
    
    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // The view becomes visible before it receives the ad, so the filled template appears at
        // once.
        this.templateView.setVisibility(View.VISIBLE);
        this.templateView.setNativeAd(nativeAd);
        // The second slot is requested only from this success path, so a failed first load leaves
        // ll_native2 to whatever the failure listener does.
        this.adsActivity.loadSecondNativeAd(this.adsActivity, this.adsActivity.findViewById(R.id.ll_native2));
    }
}
