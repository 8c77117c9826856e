package app.welvevan;

import android.app.Activity;

import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.VPN_Ads_Activity.AdsClass3;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * When a Google native ad fails in AdsClass3, this calls loadNativeAd again with the same activity
 * and templateView. No unit check is made first.
 */
public class Ads3NativeFallbackAction extends AdListener {
    public final AdsClass3 adsActivity;
    public final Activity activity;
    public final TemplateView templateView;
    public Ads3NativeFallbackAction(AdsClass3 adsClass3, Activity activity, TemplateView templateView) {
        super();
        this.adsActivity = adsClass3;
        this.activity = activity;
        this.templateView = templateView;
    }


    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        this.adsActivity.loadNativeAd(this.activity, this.templateView);
    }
}
