/*
 * Receives a loaded Google native ad for AdsClass2, shows it in the TemplateView given at
 * construction, and then starts the next load.
 */
package app.welvevan;

import android.view.View;

import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.R;
import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.VPN_Ads_Activity.AdsClass2;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.nativead.NativeAd;

public class Ads2TemplateAdCallback implements NativeAd.OnNativeAdLoadedListener {
    
    public final AdsClass2 adsActivity;
    public final TemplateView templateView;
    
    public Ads2TemplateAdCallback(AdsClass2 adsClass2, TemplateView templateView) {
        this.adsActivity = adsClass2;
        this.templateView = templateView;
    }
    
    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // The view is made visible before the ad is set, so the template is on screen once it
        // holds content.
        this.templateView.setVisibility(View.VISIBLE);
        this.templateView.setNativeAd(nativeAd);
        // This callback starts the ll_native2 load only after the first ad has arrived, so the two
        // slots fill one after the other rather than in parallel.
        this.adsActivity.loadSecondNativeAd(this.adsActivity, this.adsActivity.findViewById(R.id.ll_native2));
    }
}
