package app.welvevan;

import android.app.Activity;

import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.VPN_Ads_Activity.AdsClass5;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.RewardedVideoAdListener;

import app.ads.AdManager;

/**
 * Audience Network rewarded video for AdsClass5. It is shown as soon as it loads, and a load error
 * falls back to the AdMob rewarded path.
 */
public class AdsClass5RewardedListener implements RewardedVideoAdListener {
    public final AdsClass5 adsHost;
    public final Activity activity;

    public AdsClass5RewardedListener(AdsClass5 adsHost, Activity activity) {
        this.adsHost = adsHost;
        this.activity = activity;
    }

    @Override
    public void onError(Ad ad, AdError error) {
        // Rewarded video ad failed to load
        adsHost.loadAdmobRewardedAd(activity);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Rewarded video ad is loaded and ready to be displayed
        if (AdManager.rewardedVideoAd != null && AdManager.rewardedVideoAd.isAdLoaded()) {
            // An invalidated ad is not shown; the flow falls back as on a load error.
            if (AdManager.rewardedVideoAd.isAdInvalidated()) {
                adsHost.loadAdmobRewardedAd(activity);
                return;
            }
            AdManager.rewardedVideoAd.show();
        }
    }

    @Override
    public void onAdClicked(Ad ad) {
        // Rewarded video ad clicked
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // Rewarded video ad impression
    }

    @Override
    public void onRewardedVideoCompleted() {
        // loadAds runs once, when the video is closed.
    }

    @Override
    public void onRewardedVideoClosed() {
        // The rewarded video ad was closed
        adsHost.loadAds();
    }

}
