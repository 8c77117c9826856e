/*
 * This AdMob failure listener for the AdsClass8 screen passes a failed load on to the host's
 * native-ad load, using the same activity and template view.
 */
package app.welvevan;

import android.app.Activity;

import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.VPN_Ads_Activity.AdsClass8;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class AdsClass8FallbackLoader extends AdListener {

    public final AdsClass8 adsHost;
    public final Activity activity;
    public final TemplateView templateView;

    public AdsClass8FallbackLoader(AdsClass8 adsHost, Activity activity, TemplateView templateView) {
        this.adsHost = adsHost;
        this.activity = activity;
        this.templateView = templateView;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // The error is not examined, so any failure code results in this same call.
        adsHost.loadNativeAd(activity, templateView);
    }
}
