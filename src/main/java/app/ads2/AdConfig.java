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
    public static String mode = "Test", adMode = "Test";
    // ad network: "admob1", "admob3" or "fb"
    public static String platform = "", adNetwork = "";
    // ad flow (which ad screen or preload)
    public static String method1 = "", adScreen = "";
    public static String method2 = "", method3 = "", method5 = "";
    // intro pages: "fristtime", "on" or "off"
    public static String firstPage = "", startMode = "fristtime";
    // back screen and back/start ads: "on" or "off"
    public static String backPage = "", backScreen = "";
    public static String backAdsOnOff = "", backInterstitial = "";
    public static String openAdsOnOff = "", startInterstitial = "";
    public static String firstTimeVideoAds = "", startRewarded = "";
    public static String videoMode = "videoon", video4 = "", interstitial4 = "";
    // update dialog
    public static String updateOnOff = "", upgrade = "", forcefullyUpdate = "", forcefulUpdate = "";
    public static String updateText = "", updateStatus = "";
    public static String updateButton1 = "", updateBtn1 = "", updateButton2 = "", updateBtn2 = "";
    public static int updateVersion;
    // interstitial clicks since the last one shown, and the threshold
    public static int interstitialCounter, interstitialClickCount, interstitialCounterLimit;
    public static int showCount, showLimit;
    // ad-screen passes
    public static int adCounter;
    // plans
    public static String paidMode = "paidon", planMode = "on", planType = "onetime";
    public static String freeTrialDays = "3", trialDays = "3";

    // admob set 1 unit ids: banner, native, interstitial, rewarded
    public static String banner1 = "", admobBannerId1 = "";
    public static String nativeAdvanced1 = "", admobNativeId1 = "";
    public static String interstitial1 = "", admob1InterstitialId = "";
    public static String rewardedInterstitial1 = "", admob1RewardedId = "";
    // admob set 3 unit ids
    public static String banner3 = "", admobBannerId3 = "";
    public static String nativeAdvanced3 = "", admobNativeId3 = "";
    public static String interstitial3 = "", admob3InterstitialId = "";
    public static String rewardedInterstitial3 = "", admob3RewardedId = "";
    // facebook placement ids
    public static String banner2 = "", fbBannerId = "";
    public static String rewarded2 = "", fbNativeBannerId = "";
    public static String interstitial2 = "", fbInterstitialId = "";
    public static String rewardedInterstitial2 = "", fbRewardedId = "";

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean canShowAds(Activity activity) {
        return isNetworkAvailable(activity);
    }
}
