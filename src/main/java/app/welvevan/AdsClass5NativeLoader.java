/*
 * This AdMob listener for the AdsClass5 screen reacts only to load failures. It passes the same
 * activity and template view on to the host's native-ad load.
 */
package app.welvevan;

import android.app.Activity;

import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.VPN_Ads_Activity.AdsClass5;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class AdsClass5NativeLoader extends AdListener {

    public final AdsClass5 adsHost;
    public final Activity activity;
    public final TemplateView templateView;

    public AdsClass5NativeLoader(AdsClass5 adsHost, Activity activity, TemplateView templateView) {
        this.adsHost = adsHost;
        this.activity = activity;
        this.templateView = templateView;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // The LoadAdError is ignored, so every failure code leads to the same loadNativeAd call.
        adsHost.loadNativeAd(activity, templateView);
    }

}
