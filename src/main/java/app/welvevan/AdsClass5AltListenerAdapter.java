/*
 * This adapter turns the AdMob reward callback into a call to loadAds on the AdsClass5 host, which
 * it reaches through the wrapped AdsClass5AltListener.
 */
package app.welvevan;

import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.VPN_Ads_Activity.AdsClass5.AdsClass5AltListener;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public class AdsClass5AltListenerAdapter implements OnUserEarnedRewardListener {
    public final AdsClass5AltListener listener;

    public AdsClass5AltListenerAdapter(AdsClass5AltListener listener) {
        this.listener = listener;
    }

    @Override
    public void onUserEarnedReward(RewardItem result) {
        // The RewardItem's type and amount are ignored, so any earned reward triggers the same
        // call.
        listener.adsHost.loadAds();
    }
}
