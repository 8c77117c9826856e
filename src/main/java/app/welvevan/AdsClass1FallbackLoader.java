/*
 * This AdMob ad listener handles only load failures. A failed load is handed to the host
 * AdsClass1's native-ad load, which fills the same template view and activity it was given.
 */
package app.welvevan;

import android.app.Activity;

import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.VPN_Ads_Activity.AdsClass1;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class AdsClass1FallbackLoader extends AdListener {

    public final AdsClass1 adsHost;
    public final Activity activity;
    public final TemplateView templateView;

    public AdsClass1FallbackLoader(AdsClass1 adsHost, Activity activity, TemplateView templateView) {
        this.adsHost = adsHost;
        this.activity = activity;
        this.templateView = templateView;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // The LoadAdError is not inspected, so every failure code, from no-fill to a network
        // error, leads to the same native-ad load.
        adsHost.loadNativeAd(activity, templateView);
    }
}
