/*
 * Turns a failed AdMob load on the AdsClass4 screen into a new attempt at the first native step,
 * with the ll_native1 template; the error itself is ignored.
 */
package app.welvevan;

import app.ads2.AdConfig;
import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.R;
import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.VPN_Ads_Activity.AdsClass4;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class AdsClass4TemplateShowTask extends AdListener {
    public final AdsClass4 adsActivity;


    /**
     * Only the activity is kept, because the retry target is always looked up again.
     */
    public AdsClass4TemplateShowTask(AdsClass4 adsActivity) {
        this.adsActivity = adsActivity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // No retry is made when admobNativeId1 is empty, so an unset AdMob unit ends the chain
        // here.
        if (!AdConfig.admobNativeId1.equals("")) {
            TemplateView templateView = adsActivity.findViewById(R.id.ll_native1);
            // The same template and step are requested again on every failure, and no attempt
            // count is kept.
            adsActivity.loadNativeAdStep1(adsActivity, templateView);

        }
    }
}
