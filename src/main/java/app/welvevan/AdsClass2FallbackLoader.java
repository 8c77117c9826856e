/*
 * This AdMob failure listener for the AdsClass2 screen sends a failed load back to the host's
 * first native load in the ll_native1 container, guarded by the configured admobNativeId3.
 */
package app.welvevan;

import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.R;
import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.VPN_Ads_Activity.AdsClass2;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import app.ads2.AdConfig;

public class AdsClass2FallbackLoader extends AdListener {

    public final AdsClass2 adsHost;

    public AdsClass2FallbackLoader(AdsClass2 adsHost) {
        this.adsHost = adsHost;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // An empty admobNativeId3 skips the fallback, so the chain stops here.
        if (!AdConfig.admobNativeId3.equals("")) {
            // findViewById returns null if ll_native1 is not in the host's current layout, and
            // that value is passed on as is.
            adsHost.loadFirstNativeAd(adsHost, adsHost.findViewById(R.id.ll_native1));
        }
    }
}
