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

import e9.d_2;
import e9.u_2;
import e9.v_2;
import e9.w_2;
import e9.y_2;
import e9.z_2;

import i.j_2;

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

import z4.f_2;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * Launch screen. It posts the first-launch status to the backend, then either shows an update
 * dialog or moves on through proceed().
 */
public class VPN_SplashActivity extends j_2 {
    /**
     * This is built in a field initializer, so AppPreferences receives this activity before
     * onCreate runs.
     */
    public AppPreferences prefs = new AppPreferences(this);
    public static final int NONE = 0x00000000;
    public Dialog updateDialog;
    public String firstTime = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vpn_activity_splash);

        String android_id = Settings.Secure.getString(this.getContentResolver(),
                Settings.Secure.ANDROID_ID);

        // The key is read exactly as "FristTime" and must keep that spelling to find stored
        // values. A missing key gives "".
        firstTime = PreferenceManager.getDefaultSharedPreferences(this).getString("FristTime", "");

        // Outside Test mode the ids come from AdConfig.rewardedAdmob3 and AdConfig.rewardedAdmob1.
        // AdConfig.mode is read when the callback fires, so the branch taken depends on whether
        // loadConfig has already run.
        d5.c_2 adConfigCallback = new d5.c_2() {
            @Override
            public void a(d5.b adconfig) {
                f_2 adRequest = null;
                if(AdConfig.mode.equals("Test")) {
                    f_2.a adRequestBuilder3 = new f_2.a();
                    adRequest = new f_2(adRequestBuilder3);

                    o5.b.a(VPN_SplashActivity.this,
                            "ca-app-pub-3940256099942544/5224354917",
                            adRequest, new QuaternaryBannerCallback());
                }else{
                    f_2.a adRequestBuilder3 = new f_2.a();
                    adRequest = new f_2(adRequestBuilder3);
                    o5.b.a(VPN_SplashActivity.this,AdConfig.rewardedAdmob3, adRequest,
                            new TertiaryBannerCallback());
                }

                if(AdConfig.mode.equals("Test")) {
                    f_2.a adRequestBuilder1 = new f_2.a();
                    adRequest = new f_2(adRequestBuilder1);

                    o5.b.a(VPN_SplashActivity.this,
                            "ca-app-pub-3940256099942544/5224354",
                            adRequest, new SecondaryBannerCallback());
                }else{
                    f_2.a adRequestBuilder1 = new f_2.a();
                    adRequest = new f_2(adRequestBuilder1);
                    o5.b.a(VPN_SplashActivity.this,AdConfig.rewardedAdmob1, adRequest,
                            new PrimaryBannerCallback());
                }

            }
        };
        y4.b.l(VPN_SplashActivity.this, adConfigCallback);

        // Without a network the request is skipped and proceed() runs at once, so no update check
        // happens on that launch.
        if(AdConfig.isNetworkAvailable(this)) {
            new w_2(new w_2.b());
            w_2.b clientBuilder = new w_2.b();
            clientBuilder.b(500L, TimeUnit.SECONDS);
            clientBuilder.x = f9.c_2.d("timeout", 10L, TimeUnit.SECONDS);
            clientBuilder.c(120L, TimeUnit.SECONDS);

            w_2 client1 = new w_2(clientBuilder);

            // multipart form body with the first-launch status and the app id
            v_2.a bodyBuilder = new v_2.a();
            u_2 formType = v_2.f;
            // The body type must have the "multipart" type, or an IllegalArgumentException is
            // thrown before any request is built.
            Objects.requireNonNull(formType, "type == null");
            if (!formType.b.equals("multipart")) {
                throw new IllegalArgumentException("multipart != " + formType);
            }
            bodyBuilder.b = formType;
            // "status" carries the value read from preferences above, which is empty when it was
            // never saved.
            bodyBuilder.a("status", firstTime);
            bodyBuilder.a("application_id", "68");
            // At least one part is required. With the two parts just added, this check does not
            // fire.
            if (bodyBuilder.c.isEmpty()) {
                throw new IllegalStateException("Multipart body must have at least one part.");
            }
            v_2 requestBody = new v_2(bodyBuilder.a, bodyBuilder.b, bodyBuilder.c);

            z_2.a requestBuilder = new z_2.a();
            requestBuilder.d("https://backend.example/api/app/get_app_detail");
            requestBuilder.c("POST", requestBody);
            z_2 request = requestBuilder.a();
            Log.e("My_Log", "request: " + request);

            d_2 call = client1.a(request);
            // The response callback receives this activity, and the response is handled there.
            ConfigResponseCallback configResponseCallback = new ConfigResponseCallback(this);
            ((y_2) call).b(configResponseCallback);
        }else{
            proceed();
        }

        // The flag changes only after the request body was built, so the value sent is the one
        // read from preferences. It is not written back here.
        if(firstTime.equals("")){
            firstTime="1";
            Log.e("My_Log", "Status1: ");
        }else{
            firstTime = "2";
        }

        AudienceNetworkAds.initialize(this);
    }


    /**
     * Posts SplashStartRunnable to the UI thread, so this can be called from a background
     * callback. A failure is printed and shown as a short toast.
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
     * Coming back to the splash from a later screen finishes it instead of showing it again.
     */
    @Override
    public void onRestart() {
        super.onRestart();
        finish();
    }

    @Override
    public void onDestroy() {
        // Releases the shared rewarded ad and clears the static reference, so later code sees null
        // rather than a destroyed ad.
        if (AdManager.rewardedVideoAd != null) {
            AdManager.rewardedVideoAd.destroy();
            AdManager.rewardedVideoAd = null;
        }
        super.onDestroy();
    }

    /**
     * Copies the stored settings into the static AdConfig fields, then runs the update check. Keys
     * must match exactly, including "platfrom" and "Updatestatus". Only NumberFormatException is
     * caught. When it is thrown, checkUpdate is skipped and proceed() is not reached from here.
     */
    public static void loadConfig(VPN_SplashActivity splash) {
        try {
            AdConfig.mode = AppPreferences.getPreference("mode");
            AdConfig.adsEnabled = AppPreferences.appContext.getSharedPreferences("appname_prefs",
                    Context.MODE_PRIVATE).getBoolean("status",false);
            AdConfig.platform = AppPreferences.getPreference("platfrom");
            AdConfig.method = AppPreferences.getPreference("method");
            AdConfig.upgrade = AppPreferences.getPreference("Upgrade");
            AdConfig.forcefulUpdate = AppPreferences.getPreference("ForcefullyUpdate");
            AdConfig.updateText = AppPreferences.getPreference("Updatetext");
            AdConfig.updateStatus = AppPreferences.getPreference("Updatestatus");
            AdConfig.updateBtn1 = AppPreferences.getPreference("UpdateBtn1");
            AdConfig.updateBtn2 = AppPreferences.getPreference("UpdateBtn2");

            AdConfig.bannerAdmob1 = AppPreferences.getPreference("G_BANNER1");
            AdConfig.nativeAdmob1 = AppPreferences.getPreference("G_NATIVE1");
            AdConfig.interAdmob1 = AppPreferences.getPreference("G_INTER1");
            AdConfig.rewardedAdmob1 = AppPreferences.getPreference("G_REWARDED1");

            AdConfig.bannerAdmob3 = AppPreferences.getPreference("G_BANNER3");
            AdConfig.nativeAdmob3 = AppPreferences.getPreference("G_NATIVE3");
            AdConfig.interAdmob3 = AppPreferences.getPreference("G_INTER3");
            AdConfig.rewardedAdmob3 = AppPreferences.getPreference("G_REWARDED3");

            AdConfig.bannerFb = AppPreferences.getPreference("FB_BANNER");
            AppPreferences.getPreference("FB_NATIVE");
            AdConfig.nativeBannerFb = AppPreferences.getPreference("FB_NATIVEBANNER");
            AdConfig.interFb = AppPreferences.getPreference("FB_INTER");
            AdConfig.rewardedFb = AppPreferences.getPreference("FB_REWARDED");

            AdConfig.mainRewarded = AppPreferences.getPreference("main_rewarded");
            AdConfig.firstTimeInter = AppPreferences.getPreference("first_time_inter");
            AdConfig.backTimeInter = AppPreferences.getPreference("back_time_inter");
            AdConfig.startPage = AppPreferences.getPreference("start_page");
            AdConfig.endPage = AppPreferences.getPreference("end_page");

            AdConfig.clickCount = AppPreferences.appContext.getSharedPreferences("appname_prefs",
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
     * The update dialog appears only when the stored version is above 3 and upgrade is "on". For
     * example, 4 shows it and 3 does not. In every other case the app moves on.
     */
    public final void checkUpdate() {
        if (3 < AdConfig.updateVersion
                && AdConfig.upgrade.equals("on")) {

            // Forced update: the dialog is not cancelable and the cancel button is hidden, so the
            // upgrade button is the only way out.
            if(AdConfig.forcefulUpdate.equals("on")){
                final Dialog rateDialog = new Dialog(this, R.style.Themedialog);
                rateDialog.setContentView(R.layout.vpn_update_dialog);
                rateDialog.setCancelable(false);
                TextView ll_Updatetext = (TextView) rateDialog.findViewById(R.id.ll_Updatetext);
                TextView ll_Updatestatus = (TextView) rateDialog.findViewById(R.id.ll_Updatestatus);
                Button ll_cancel = (Button) rateDialog.findViewById(R.id.ll_cancel);
                Button ll_upgrade = (Button) rateDialog.findViewById(R.id.ll_upgrade);

                ll_Updatetext.setText(AdConfig.updateText);
                ll_Updatestatus.setText(AdConfig.updateStatus);
                ll_upgrade.setText(AdConfig.updateBtn2);

                ll_cancel.setVisibility(View.GONE);

                ll_upgrade.setOnClickListener(new RateDialogButtonListener(this, rateDialog));

                rateDialog.show();
            }else{
                // Optional update: the dialog is kept in the updateDialog field, unlike the forced
                // one, and the cancel button shows the updateBtn1 text.
                updateDialog = new Dialog(this, R.style.Themedialog);
                updateDialog.setContentView(R.layout.vpn_update_dialog);
                updateDialog.setCancelable(false);
                TextView ll_Updatetext = (TextView) updateDialog.findViewById(R.id.ll_Updatetext);
                TextView ll_Updatestatus = (TextView) updateDialog.findViewById(R.id.ll_Updatestatus);
                Button ll_cancel = (Button) updateDialog.findViewById(R.id.ll_cancel);
                Button ll_upgrade = (Button) updateDialog.findViewById(R.id.ll_upgrade);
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
