/*
 * This adapter turns the AdMob reward callback into a call to loadAds on the AdsClass5 host, which
 * it reaches through the wrapped AdsClass5Listener.
 */
package app.welvevan;

import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.VPN_Ads_Activity.AdsClass5.AdsClass5Listener;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public class AdsClass5ListenerAdapter implements OnUserEarnedRewardListener {
    public final AdsClass5Listener listener;

    public AdsClass5ListenerAdapter(AdsClass5Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onUserEarnedReward(RewardItem result) {
        // The RewardItem is not read, so every earned reward, of any type or amount, leads to the
        // same call.
        listener.adsHost.loadAds();
    }
}
