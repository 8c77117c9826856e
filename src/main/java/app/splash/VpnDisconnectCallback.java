/*
 * Completion handler for stopping the VPN from the main screen. Errors go to the activity's
 * showError. On success it may show an interstitial chosen by AdConfig.adNetwork: admob1 and
 * admob3 use AdManager's counter-based show methods, and fb loads and shows an ad. Each network
 * uses a fixed id when adMode is "Test" and otherwise its configured id.
 */
package app.splash;

import android.widget.Toast;

import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.VPN_Activity.VPN_MainActivity;

import app.ads.AdManager;
import app.ads2.AdConfig;
import callbacks.CompletionCallback;
import errors.VpnException;

public class VpnDisconnectCallback implements CompletionCallback {
    public final VPN_MainActivity activity;

    public VpnDisconnectCallback(VPN_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(VpnException vpnException) {
        activity.showError(vpnException);
    }

    @Override
    public void onComplete() {
        // An interstitial is tried only when ads are enabled, and an unknown adNetwork shows
        // none.
        if (AdConfig.adsEnabled) {
            // Without braces the else on the adMode test binds to the inner if, and because that
            // if then has its else, the following else-if attaches to this adNetwork check.
            if (AdConfig.adNetwork.equals("admob1"))
                if (AdConfig.adMode.equals("Test"))
                    AdManager.showInterstitialWithCounter(activity, "ca-app-pub-3940256099942544/1033173712");
                else {
                    // Outside "Test" mode, a configured id equal to "" means no interstitial is
                    // requested for that network.
                    if (!AdConfig.admob1InterstitialId.equals(""))
                        AdManager.showInterstitialWithCounter(activity, AdConfig.admob1InterstitialId);
                }
            else if (AdConfig.adNetwork.equals("admob3")) {
                if (AdConfig.adMode.equals("Test"))
                    AdManager.showInterstitialWithCounterAlt(activity, "ca-app-pub-3940256099942544/1033173712");
                else {
                    if (!AdConfig.admob3InterstitialId.equals(""))
                        AdManager.showInterstitialWithCounterAlt(activity, AdConfig.admob3InterstitialId);
                }
            } else if (AdConfig.adNetwork.equals("fb")) {
                if (AdConfig.adMode.equals("Test"))
                    AdManager.loadInterstitialAdAndShow(activity, "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID");
                else {
                    if (!AdConfig.fbInterstitialId.equals(""))
                        AdManager.loadInterstitialAdAndShow(activity, AdConfig.fbInterstitialId);
                }
            }
        }
        // The toast comes after the ad branch, so it appears whether or not an ad was requested.
        Toast.makeText(activity, "VPN Disconnect", Toast.LENGTH_SHORT).show();
    }
}
