package app.welvevan;

import android.app.Activity;

import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.VPN_Ads_Activity.AdsClass5;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import app.ads.AdManager;
import app.ads2.ProgressDialog;

/**
 * Same flow as the primary loader: stores the rewarded ad in AdManager.admobRewardedAdBackup and shows
 * it at once, with a different reward callback.
 */
public class AdsClass5SecondaryInterstitialLoader extends RewardedAdLoadCallback {

    public final AdsClass5 adsHost;
    public final Activity activity;

    public AdsClass5SecondaryInterstitialLoader(AdsClass5 adsHost, Activity activity) {
        this.adsHost = adsHost;
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(RewardedAd rewardedAd) {

        AdManager.admobRewardedAdBackup = rewardedAd;
        // The progress dialog is hidden whether the load succeeds or fails.
        ProgressDialog.hideProgress();
        if (AdManager.admobRewardedAdBackup != null) {
            AdManager.admobRewardedAdBackup.show(adsHost, new AdsClass5SecondaryInterstitialCallback(this));
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // The shared slot is cleared before falling back to the host's AdMob rewarded load.
        AdManager.admobRewardedAdBackup = null;

        ProgressDialog.hideProgress();
        adsHost.loadAdmobRewardedAd(activity);
    }
}
