/*
 * This AdMob listener reacts only to load failures on the AdsClass1 screen. It passes the same
 * activity and template view on to the host's native-ad load.
 */
package app.welvevan;

import android.app.Activity;

import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.VPN_Ads_Activity.AdsClass1;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class AdsClass1RetryLoader extends AdListener {

    public final AdsClass1 adsHost;
    public final Activity activity;
    public final TemplateView templateView;

    public AdsClass1RetryLoader(AdsClass1 adsHost, Activity activity, TemplateView templateView) {
        this.adsHost = adsHost;
        this.activity = activity;
        this.templateView = templateView;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // The error is ignored, so every kind of load failure takes the same path into
        // loadNativeAd.
        adsHost.loadNativeAd(activity, templateView);
    }

}
