/*
 * On a failed AdMob load on the AdsClass5 screen, asks the activity to load a native ad again into
 * the same templateView, passing the stored activity as the first argument.
 */
package app.welvevan;

import android.app.Activity;

import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.VPN_Ads_Activity.AdsClass5;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class AdsClass5TemplateShowTask extends AdListener {
    public final AdsClass5 adsActivity;
    public final Activity activity;
    public final TemplateView templateView;


    /**
     * The activity and template are stored here so the retry targets the same view whose load
     * failed.
     */
    public AdsClass5TemplateShowTask(AdsClass5 adsActivity, Activity activity, TemplateView templateView) {
        this.activity = activity;
        this.adsActivity = adsActivity;
        this.templateView = templateView;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // Unlike the AdsClass4 and AdsClass7 listeners, this makes no admobNativeId1 check, and it
        // keeps no retry count.
        adsActivity.loadNativeAd(activity, templateView);
    }
}
