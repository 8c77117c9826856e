/*
 * Retries the first native step, loadFirstNativeAd with the ll_native1 template, when an AdMob
 * load fails on the AdsClass7 screen; the LoadAdError is not inspected.
 */
package app.welvevan;

import app.ads2.AdConfig;
import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.R;
import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.VPN_Ads_Activity.AdsClass7;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class AdsClass7TemplateCallback extends AdListener {
    public final AdsClass7 adsActivity;

    public AdsClass7TemplateCallback(AdsClass7 adsActivity) {
        this.adsActivity = adsActivity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // An empty admobNativeId1 means no AdMob unit is set, so no retry is made.
        if (!AdConfig.admobNativeId1.equals("")) {
            TemplateView templateView = adsActivity.findViewById(R.id.ll_native1);
            // The retry always restarts the chain at its first step, and nothing here limits how
            // many times that happens.
            adsActivity.loadFirstNativeAd(adsActivity, templateView);

        }
    }
}
