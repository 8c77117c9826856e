/*
 * Restarts the first AdMob native step on the AdsClass7 screen after a failed load, using the
 * ll_native1 template; the error details are ignored.
 */
package app.welvevan;

import app.ads2.AdConfig;
import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.R;
import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.VPN_Ads_Activity.AdsClass7;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class AdsClass7TemplateShowTask extends AdListener {
    public final AdsClass7 adsActivity;


    /**
     * Only the activity is kept, because the retry template is looked up again on each failure.
     */
    public AdsClass7TemplateShowTask(AdsClass7 adsActivity) {

        this.adsActivity = adsActivity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // No retry is made when admobNativeId1 is empty, so an unset AdMob unit ends the chain
        // here.
        if (!AdConfig.admobNativeId1.equals("")) {
            TemplateView templateView = adsActivity.findViewById(R.id.ll_native1);
            // Every failure asks for the same first step again, with no count of attempts.
            adsActivity.loadFirstNativeAd(adsActivity, templateView);
        }
    }

}
