/*
 * Google Mobile Ads listener for AdsClass2 that acts only when a load fails. It then retries the
 * screen's first native slot, ll_native1, through loadFirstNativeAd, provided admobNativeId3 is
 * non-empty.
 */
package app.welvevan;

import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.R;
import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.VPN_Ads_Activity.AdsClass2;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import app.ads2.AdConfig;

public class Ads2NativeFallbackTask extends AdListener {
    public final AdsClass2 adsActivity;
    /**
     * Every other AdListener callback keeps the base class behaviour, so a successful load
     * triggers nothing here.
     */
    public Ads2NativeFallbackTask(AdsClass2 adsClass2) {
        super();
        this.adsActivity = adsClass2;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        // An empty admobNativeId3 means no unit is configured, so the fallback load is skipped.
        if (!AdConfig.admobNativeId3.equals("")) {
            adsActivity.loadFirstNativeAd(adsActivity, adsActivity.findViewById(R.id.ll_native1));
        }
    }
}
