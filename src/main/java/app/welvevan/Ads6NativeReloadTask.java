/*
 * Google Mobile Ads listener for AdsClass6 that reacts only to a failed load. When admobNativeId3
 * is non-empty it calls loadFirstNativeAd on ll_native1, the same action the fallback task for
 * this screen takes.
 */
package app.welvevan;

import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.R;
import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.VPN_Ads_Activity.AdsClass6;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import app.ads2.AdConfig;

public class Ads6NativeReloadTask extends AdListener {
    public final AdsClass6 adsActivity;

    /**
     * Holds only the activity; the target slot is looked up at failure time through findViewById.
     */
    public Ads6NativeReloadTask(AdsClass6 adsClass6) {
        super();
        this.adsActivity = adsClass6;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        // An empty admobNativeId3 means no unit is configured, so the fallback load is skipped.
        if (!AdConfig.admobNativeId3.equals("")) {
            adsActivity.loadFirstNativeAd(adsActivity, adsActivity.findViewById(R.id.ll_native1));
        }
    }
}
