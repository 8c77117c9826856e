/*
 * Startup screen that starts the ad SDKs, asks a server for app configuration, copies stored
 * settings into static AdConfig fields, and then either shows an update dialog or moves on.
 * onCreate starts MobileAds, whose completion listener loads two rewarded ads. If the network is
 * available it posts a multipart form through OkHttp and hands the reply to
 * ConfigResponseCallback; otherwise it calls proceed() directly, skipping loadConfig and the
 * update check. loadConfig fills AdConfig and calls checkUpdate, which either shows a dialog or
 * calls proceed. proceed posts SplashStartRunnable to the UI thread.
 */
package com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.VPN_Activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.R;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.rewarded.RewardedAd;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdManager;
import app.ads2.AdConfig;
import app.ads2.AppPreferences;
import app.ads2.PrimaryBannerCallback;
import app.ads2.QuaternaryBannerCallback;
import app.ads2.SecondaryBannerCallback;
import app.ads2.TertiaryBannerCallback;
import app.splash.ConfigResponseCallback;
import app.splash.DialogDismissAndRetryListener;
import app.splash.RateDialogButtonListener;
import app.splash.RateNowClickListener;
import app.splash.SplashStartRunnable;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class VPN_SplashActivity extends AppCompatActivity {
    public AppPreferences prefs = new AppPreferences(this);
    public static final int NONE = 0x00000000;
    public Dialog updateDialog;
    /**
     * Holds the stored "FristTime" value, where empty means nothing has been stored yet. It is
     * reassigned to "1" or "2" only after the request body is built, so the request carries the
     * stored value.
     */
    public String firstTime = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vpn_activity_splash);

        String android_id = Settings.Secure.getString(this.getContentResolver(),
                Settings.Secure.ANDROID_ID);

        // The key must match the stored spelling exactly. A missing value yields "", which the
        // code treats as a first launch.
        firstTime = PreferenceManager.getDefaultSharedPreferences(this).getString("FristTime", "");

        // Outside Test mode the ids come from AdConfig.admob3RewardedId and AdConfig.admob1RewardedId.
        // AdConfig.mode is read when the callback fires, so the branch taken depends on whether
        // loadConfig has already run.
        OnInitializationCompleteListener initCompleteListener = new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initStatus) {
                // Test mode loads the fixed test id twice, once into QuaternaryBannerCallback and
                // once into SecondaryBannerCallback. Live mode pairs admob3RewardedId with
                // TertiaryBannerCallback and admob1RewardedId with PrimaryBannerCallback.
                AdRequest adRequest = null;
                if(AdConfig.mode.equals("Test")) {
                    AdRequest.Builder adRequestBuilder3 = new AdRequest.Builder();
                    adRequest = new AdRequest(adRequestBuilder3);

                    RewardedAd.load(VPN_SplashActivity.this,
                            "ca-app-pub-3940256099942544/5224354917",
                            adRequest, new QuaternaryBannerCallback());
                }else{
                    AdRequest.Builder adRequestBuilder3 = new AdRequest.Builder();
                    adRequest = new AdRequest(adRequestBuilder3);
                    RewardedAd.load(VPN_SplashActivity.this,AdConfig.admob3RewardedId, adRequest,
                            new TertiaryBannerCallback());
                }

                if(AdConfig.mode.equals("Test")) {
                    AdRequest.Builder adRequestBuilder1 = new AdRequest.Builder();
                    adRequest = new AdRequest(adRequestBuilder1);

                    RewardedAd.load(VPN_SplashActivity.this,
                            "ca-app-pub-3940256099942544/5224354917",
                            adRequest, new SecondaryBannerCallback());
                }else{
                    AdRequest.Builder adRequestBuilder1 = new AdRequest.Builder();
                    adRequest = new AdRequest(adRequestBuilder1);
                    RewardedAd.load(VPN_SplashActivity.this,AdConfig.admob1RewardedId, adRequest,
                            new PrimaryBannerCallback());
                }

            }
        };
        // initialize returns at once and the listener runs later, so these loads may happen before
        // or after loadConfig has filled AdConfig.
        MobileAds.initialize(VPN_SplashActivity.this, initCompleteListener);

        if(AdConfig.isNetworkAvailable(this)) {
            OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
            // The 10-second call timeout bounds the whole call, including connecting, writing and
            // reading. It therefore ends a slow request long before the 500-second read limit or
            // the 120-second write limit.
            clientBuilder.readTimeout(500L, TimeUnit.SECONDS);
            clientBuilder.callTimeout(10L, TimeUnit.SECONDS);
            clientBuilder.writeTimeout(120L, TimeUnit.SECONDS);

            OkHttpClient client = clientBuilder.build();

            // multipart form body with the first-launch status and the app id
            MultipartBody.Builder bodyBuilder = new MultipartBody.Builder();
            MediaType formType = MultipartBody.FORM;
            Objects.requireNonNull(formType, "type == null");
            if (!formType.type().equals("multipart")) {
                throw new IllegalArgumentException("multipart != " + formType);
            }
            bodyBuilder.setType(formType);
            // The form carries the stored status, empty on first launch, and a fixed
            // application_id.
            bodyBuilder.addFormDataPart("status", firstTime);
            bodyBuilder.addFormDataPart("application_id", "68");
            if (bodyBuilder.build().parts().isEmpty()) {
                throw new IllegalStateException("Multipart body must have at least one part.");
            }
            MultipartBody requestBody = bodyBuilder.build();

            Request.Builder requestBuilder = new Request.Builder();
            // The config address can be replaced by setting the system property app.config.url;
            // otherwise the built-in default is used.
            requestBuilder.url(System.getProperty("app.config.url", "https://backend.example/api/app/get_app_detail"));
            requestBuilder.method("POST", requestBody);
            Request request = requestBuilder.build();
            Log.e("My_Log", "request: " + request);

            Call call = client.newCall(request);
            // enqueue returns immediately and the callback runs on an OkHttp background thread.
            // The callback is handed this activity so the flow can continue from there, which is
            // why proceed goes through runOnUiThread.
            call.enqueue(new ConfigResponseCallback(this));
        }else{
            // Offline, no config is read and no update check runs, so AdConfig keeps whatever
            // values it already holds.
            proceed();
        }

        // This flips firstTime to "1" on a first launch and "2" otherwise. It runs after the
        // request was built and nothing here writes the value back to preferences.
        if(firstTime.equals("")){
            firstTime="1";
            Log.e("My_Log", "Status1: ");
        }else{
            firstTime = "2";
        }

        AudienceNetworkAds.initialize(this);
    }


    /**
     * Callable from any thread because the start runnable is posted to the UI thread. Any
     * exception thrown while posting is printed and shown as a short toast.
     */
    public final void proceed() {
        try {
            runOnUiThread(new SplashStartRunnable(this));
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * A successful or failed config request takes the same path: both read whatever values are
     * currently stored.
     */
    public void onConfigLoaded() {
        loadConfig(this);
    }

    public static void onConfigFailed(VPN_SplashActivity splash) {
        loadConfig(splash);
    }

    /**
     * Coming back to the splash screen, for example from a later screen, closes it instead of
     * repeating the startup work.
     */
    @Override
    public void onRestart() {
        super.onRestart();
        finish();
    }

    /**
     * Both conditions must hold, so an ad that is absent, or one that is still loading or unshown,
     * is left in place.
     */
    @Override
    public void onDestroy() {
        // Releases the shared rewarded ad and clears the static reference, so later code sees null
        // rather than a destroyed ad.
        // A used-up ad is released; one still loading or unshown belongs to the next screen,
        // which has already started, and stays.
        if (AdManager.rewardedVideoAd != null && AdManager.rewardedVideoAd.isAdInvalidated()) {
            AdManager.rewardedVideoAd.destroy();
            AdManager.rewardedVideoAd = null;
        }
        super.onDestroy();
    }

    /**
     * Copies settings from AppPreferences and the "appname_prefs" SharedPreferences into static
     * AdConfig fields, setting several aliases at once through chained assignment. Missing values
     * fall back to false and 0, so with nothing stored ads stay off and updateVersion 0 makes
     * checkUpdate proceed. Only NumberFormatException is caught; when it is thrown, the remaining
     * fields and checkUpdate are skipped and proceed is not reached from here.
     */
    public static void loadConfig(VPN_SplashActivity splash) {
        try {
            AdConfig.adMode =
            AdConfig.mode = AppPreferences.getPreference("mode");
            AdConfig.enabled = AdConfig.adEnabled = AdConfig.isEnabled =
            AdConfig.adsEnabled = AppPreferences.appContext.getSharedPreferences("appname_prefs",
                    Context.MODE_PRIVATE).getBoolean("status",false);
            AdConfig.adNetwork =
            AdConfig.platform = AppPreferences.getPreference("platfrom");
            AdConfig.adScreen = AppPreferences.getPreference("method");
            AdConfig.upgrade = AppPreferences.getPreference("Upgrade");
            AdConfig.forcefulUpdate = AppPreferences.getPreference("ForcefullyUpdate");
            AdConfig.updateText = AppPreferences.getPreference("Updatetext");
            AdConfig.updateStatus = AppPreferences.getPreference("Updatestatus");
            AdConfig.updateBtn1 = AppPreferences.getPreference("UpdateBtn1");
            AdConfig.updateBtn2 = AppPreferences.getPreference("UpdateBtn2");

            AdConfig.admobBannerId1 = AppPreferences.getPreference("G_BANNER1");
            AdConfig.admobNativeId1 = AppPreferences.getPreference("G_NATIVE1");
            AdConfig.admob1InterstitialId = AppPreferences.getPreference("G_INTER1");
            AdConfig.admob1RewardedId = AppPreferences.getPreference("G_REWARDED1");

            AdConfig.admobBannerId3 = AppPreferences.getPreference("G_BANNER3");
            AdConfig.admobNativeId3 = AppPreferences.getPreference("G_NATIVE3");
            AdConfig.admob3InterstitialId = AppPreferences.getPreference("G_INTER3");
            AdConfig.admob3RewardedId = AppPreferences.getPreference("G_REWARDED3");

            AdConfig.fbBannerId = AppPreferences.getPreference("FB_BANNER");
            AppPreferences.getPreference("FB_NATIVE");
            AdConfig.fbNativeBannerId = AppPreferences.getPreference("FB_NATIVEBANNER");
            AdConfig.fbInterstitialId = AppPreferences.getPreference("FB_INTER");
            AdConfig.fbRewardedId = AppPreferences.getPreference("FB_REWARDED");

            AdConfig.startRewarded = AppPreferences.getPreference("main_rewarded");
            AdConfig.startInterstitial = AppPreferences.getPreference("first_time_inter");
            AdConfig.backInterstitial = AppPreferences.getPreference("back_time_inter");
            AdConfig.startMode = AppPreferences.getPreference("start_page");
            AdConfig.backScreen = AppPreferences.getPreference("end_page");

            // With no stored "click_count" the limit is 0.
            AdConfig.interstitialCounterLimit = AppPreferences.appContext.getSharedPreferences("appname_prefs",
                    Context.MODE_PRIVATE).getInt("click_count",0);

            AdConfig.updateVersion = AppPreferences.appContext.getSharedPreferences("appname_prefs",
                    Context.MODE_PRIVATE).getInt("Updateversion",0);

            splash.checkUpdate();
        }catch (NumberFormatException e){
            e.printStackTrace();
            Log.e("AAA", "getSharedPreferences: "+e.getMessage() );
        }
    }

    /**
     * A dialog appears only when updateVersion is above 3 and upgrade is "on". For example,
     * version 4 with upgrade "on" and ForcefullyUpdate "on" gives the forced dialog, while version
     * 3, or upgrade "off", calls proceed at once. Once a dialog is shown, proceed is not called
     * here, so the flow continues only through the button listeners.
     */
    public final void checkUpdate() {
        if (3 < AdConfig.updateVersion
                && AdConfig.upgrade.equals("on")) {

            if(AdConfig.forcefulUpdate.equals("on")){
                // The forced dialog cannot be cancelled and hides its cancel button, leaving
                // upgrade as the only way out. It stays a local variable and is handed to its
                // listener directly.
                final Dialog forcedDialog = new Dialog(this, R.style.Themedialog);
                forcedDialog.setContentView(R.layout.vpn_update_dialog);
                forcedDialog.setCancelable(false);
                TextView ll_Updatetext = forcedDialog.findViewById(R.id.ll_Updatetext);
                TextView ll_Updatestatus = forcedDialog.findViewById(R.id.ll_Updatestatus);
                Button ll_cancel = forcedDialog.findViewById(R.id.ll_cancel);
                Button ll_upgrade = forcedDialog.findViewById(R.id.ll_upgrade);

                ll_Updatetext.setText(AdConfig.updateText);
                ll_Updatestatus.setText(AdConfig.updateStatus);
                ll_upgrade.setText(AdConfig.updateBtn2);

                ll_cancel.setVisibility(View.GONE);

                ll_upgrade.setOnClickListener(new RateDialogButtonListener(this, forcedDialog));

                forcedDialog.show();
            }else{
                // The optional dialog is kept in the public updateDialog field, because its cancel
                // listener receives only the activity. Back cannot dismiss it either; only its two
                // buttons do.
                updateDialog = new Dialog(this, R.style.Themedialog);
                updateDialog.setContentView(R.layout.vpn_update_dialog);
                updateDialog.setCancelable(false);
                TextView ll_Updatetext = updateDialog.findViewById(R.id.ll_Updatetext);
                TextView ll_Updatestatus = updateDialog.findViewById(R.id.ll_Updatestatus);
                Button ll_cancel = updateDialog.findViewById(R.id.ll_cancel);
                Button ll_upgrade = updateDialog.findViewById(R.id.ll_upgrade);
                ll_Updatetext.setText(AdConfig.updateText);
                ll_Updatestatus.setText(AdConfig.updateStatus);
                ll_cancel.setText(AdConfig.updateBtn1);
                ll_upgrade.setText(AdConfig.updateBtn2);

                ll_cancel.setOnClickListener(new DialogDismissAndRetryListener(this));
                ll_upgrade.setOnClickListener(new RateNowClickListener(this));
                updateDialog.show();
            }

        } else {
            proceed();
        }
    }
}
