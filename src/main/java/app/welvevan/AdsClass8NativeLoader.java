/*
 * This AdMob listener for AdsClass8 reacts only to load failures. It asks the host to load its
 * native ad into the given template view for the given activity.
 */
package app.welvevan;

import android.app.Activity;

import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.VPN_Ads_Activity.AdsClass8;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class AdsClass8NativeLoader extends AdListener {

    public final AdsClass8 adsHost;
    public final Activity activity;
    public final TemplateView templateView;

    public AdsClass8NativeLoader(AdsClass8 adsHost, Activity activity, TemplateView templateView) {
        this.adsHost = adsHost;
        this.activity = activity;
        this.templateView = templateView;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // Every LoadAdError, whatever its code, leads to the same loadNativeAd call.
        adsHost.loadNativeAd(activity, templateView);
    }

}
