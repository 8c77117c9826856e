package app.welvevan;

import android.app.Activity;

import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.VPN_Ads_Activity.AdsClass5;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import app.ads.AdManager;
import app.ads2.ProgressDialog;

/**
 * Loads a rewarded ad, keeps it in AdManager.admobRewardedAdBackup, and shows it immediately on the
 * host.
 */
public class AdsClass5InterstitialLoader extends RewardedAdLoadCallback {

    public final AdsClass5 adsHost;
    public final Activity activity;

    public AdsClass5InterstitialLoader(AdsClass5 adsHost, Activity activity) {
        this.adsHost = adsHost;
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(RewardedAd rewardedAd) {

        AdManager.admobRewardedAdBackup = rewardedAd;
        // The progress dialog is hidden on both outcomes, before the ad is shown or the fallback
        // starts.
        ProgressDialog.hideProgress();
        if (AdManager.admobRewardedAdBackup != null) {
            AdManager.admobRewardedAdBackup.show(adsHost, new AdsClass5InterstitialCallback(this));
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // Clearing the shared slot drops any earlier ad before falling back to the host's
        // AdMob rewarded load.
        AdManager.admobRewardedAdBackup = null;

        ProgressDialog.hideProgress();
        adsHost.loadAdmobRewardedAd(activity);
    }
}
