package app.ads2;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The app's config, loaded from the backend reply (ConfigResponseCallback) and the stored
 * preferences (VPN_SplashActivity.loadConfig). Where the code reads one value under several
 * names, loadConfig assigns them together in one chained assignment.
 */
public class AdConfig {
    // ads on/off
    public static boolean adsEnabled, enabled, adEnabled, isEnabled, status;
    // "Test" or "Live"
    public static String mode = "Test", adMode = "Test", environment = "Test", AdTestMode = "Test";
    // ad network: "admob1", "admob3" or "fb"
    public static String platform = "", adNetwork = "", adProvider = "", provider = "", adType = "";
    // ad flow (which ad screen or preload)
    public static String method = "", method1 = "", adScreen = "", adVersion = "", welveVan = "";
    public static String method2 = "", method3 = "", method5 = "";
    // intro pages: "fristtime", "on" or "off"
    public static String firstPage = "", startPage = "", startMode = "fristtime";
    // back screen and back/start ads: "on" or "off"
    public static String backPage = "", endPage = "", backScreen = "";
    public static String backAdsOnOff = "", backTimeInter = "", backInterstitial = "", backAds = "";
    public static String openAdsOnOff = "", firstTimeInter = "", startInterstitial = "";
    public static String firstTimeVideoAds = "", mainRewarded = "", startRewarded = "";
    public static String videoMode = "videoon", video4 = "", interstitial4 = "";
    // update dialog
    public static String updateOnOff = "", upgrade = "", forcefullyUpdate = "", forcefulUpdate = "";
    public static String updateText = "", updateStatus = "";
    public static String updateButton1 = "", updateBtn1 = "", updateButton2 = "", updateBtn2 = "";
    public static int updateVersion;
    // interstitial clicks since the last one shown, and the threshold
    public static int interstitialCounter, clickCount, interstitialClickCount, interstitialCounterLimit;
    public static int showCount, showLimit;
    // ad-screen passes
    public static int adCounter;
    // plans
    public static String paidMode = "paidon", planMode = "on", planType = "onetime";
    public static String freeTrialDays = "3", trialDays = "3";

    // admob set 1 unit ids: banner, native, interstitial, rewarded
    public static String banner1 = "", bannerAdmob1 = "", bannerAdUnitId = "", admobBannerId1 = "",
            bannerIdAdmob1 = "", admobBannerId = "", admobBanner1Id = "";
    public static String nativeAdvanced1 = "", nativeAdmob1 = "", nativeAdUnitId = "", admobNativeId1 = "",
            nativeIdAdmob1 = "", admobNative1Id = "", admobId = "", admobId1 = "", admobUnitId1 = "",
            admobNativeId = "";
    public static String interstitial1 = "", interAdmob1 = "", admob1InterstitialId = "", admob1Id = "",
            admobBack1Id = "", rewardedInterstitialAdUnitId = "";
    public static String rewardedInterstitial1 = "", rewardedAdmob1 = "", admob1RewardedId = "",
            appOpenAdUnitId = "", admobInterstitialId = "";
    // admob set 3 unit ids
    public static String banner3 = "", bannerAdmob3 = "", bannerAdUnitIdAlt = "", admobBannerId3 = "",
            bannerIdAdmob3 = "", admobBannerAltId = "", admobBanner3Id = "", bannerAdId = "";
    public static String nativeAdvanced3 = "", nativeAdmob3 = "", nativeAdUnitIdAlt = "", admobNativeId3 = "",
            nativeIdAdmob3 = "", admobNativeAltId = "", admobNativeIdAlt = "", admobNative3Id = "",
            admobId3 = "", admobUnitId3 = "", primaryAdUnitId = "", nativeUnitId = "", nativeId = "",
            nativeAdId = "";
    public static String interstitial3 = "", interAdmob3 = "", admob3InterstitialId = "", admob3Id = "",
            interstitialIdAdmob3 = "", admobBack3Id = "", rewardedInterstitialAdUnitIdAlt = "",
            interstitialId = "", adUnitId = "";
    public static String rewardedInterstitial3 = "", rewardedAdmob3 = "", admob3RewardedId = "",
            appOpenAdUnitIdAlt = "", appOpenId = "", admobInterstitialAltId = "";
    // facebook placement ids
    public static String banner2 = "", bannerFb = "", facebookBannerPlacementId = "", fbBannerId = "",
            bannerIdFb = "";
    public static String rewarded2 = "", nativeBannerFb = "", facebookNativeBannerPlacementId = "",
            fbNativeBannerId = "", fbNativeId = "", nativeIdFb = "", fbPlacementId = "",
            facebookNativeBannerId = "", nativeBannerUnitId = "", fbId = "";
    public static String interstitial2 = "", interFb = "", fbInterstitialId = "", interstitialIdFb = "",
            facebookInterstitialPlacementId = "", fbBackId = "";
    public static String rewardedInterstitial2 = "", rewardedFb = "", fbRewardedId = "",
            facebookRewardedPlacementId = "", rewardedId = "";

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean canShowAds(Activity activity) {
        return isNetworkAvailable(activity);
    }
}
