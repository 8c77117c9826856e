/*
 * Handles the reply to the splash screen's config request. On a reply, the body is read as JSON,
 * its "data" value is parsed as a second JSON object, and its values are copied into the static
 * AdConfig fields on the callback's own thread. Then, on the UI thread, the same values go to
 * shared preferences, a first-open flag is set, and activity.onConfigLoaded is called. A failed
 * request, an unreadable body, malformed or incomplete config, or a non-numeric count or version
 * all end in VPN_SplashActivity.onConfigFailed on the UI thread.
 */
package app.splash;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import app.ads2.AdConfig;
import app.ads2.AppPreferences;

import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.VPN_Activity.VPN_SplashActivity;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfigResponseCallback implements Callback {

    /**
     * Splash screen that receives the result; it is the target for posting to the UI thread and
     * the Context for the default shared preferences.
     */
    public final VPN_SplashActivity activity;

    public ConfigResponseCallback(VPN_SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Log.e("My_Log", "faillll0" + e.getMessage());
        // OkHttp runs this callback off the main thread, so the failure handler is posted to the
        // UI thread before it touches the activity.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                VPN_SplashActivity.onConfigFailed(activity);
            }
        });
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        String responseText;
        try {
            // string() reads the whole body into memory and closes it, so the body can be read
            // only once.
            responseText = response.body().string();
        } catch (IOException e) {
            // A reply cut off or timed out while it is read fails like a request with no reply.
            onFailure(call, e);
            return;
        }
        // Logs the Response object's own text form, not the body already read above.
        Log.e("My_Log", "response: " + response);
        try {
            JSONObject responseJson = new JSONObject(responseText);
            // The value of "data" is read as text and parsed again below as the real config; a
            // missing "data" key or a body that isn't JSON throws JSONException and reaches
            // onConfigFailed.
            String data = responseJson.getString("data");
            Log.e("My_Log", "DataResponce" + data);
            final JSONObject json = new JSONObject(data);
            // Exact, case-sensitive match: "1" gives Live, and any other value, such as "0" or "",
            // gives Test.
            if (json.getString("mode").equals("1")) {
                AdConfig.mode = "Live";
            } else {
                AdConfig.mode = "Test";
            }
            // Only the exact text "on" enables status; "ON" or "1" set it to false.
            if (json.getString("status").equals("on")) {
                AdConfig.status = true;
            } else {
                AdConfig.status = false;
            }

            // Maps the code "1" to admob1, "3" to admob3 and "2" to fb; any other code leaves
            // AdConfig.platform as it was and also skips the slot reads further down.
            if (json.getString("platfrom").equals("1")) {
                AdConfig.platform = "admob1";
            } else if (json.getString("platfrom").equals("3")) {
                AdConfig.platform = "admob3";
            } else if (json.getString("platfrom").equals("2")) {
                AdConfig.platform = "fb";
            }
            // Each getString throws JSONException when its key is absent or null, so every key
            // read from here on is required; AdConfig fields assigned before the missing key keep
            // their new values when the failure path runs.
            AdConfig.method1 = json.getString("method1");
            AdConfig.method2 = json.getString("method2");
            AdConfig.method3 = json.getString("method3");
            AdConfig.method5 = json.getString("method5");

            AdConfig.updateOnOff = json.getString("updateonoff");
            AdConfig.forcefullyUpdate = json.getString("forcefullyupdate");
            AdConfig.updateText = json.getString("updatetext");
            AdConfig.updateStatus = json.getString("updatestatus");
            AdConfig.updateButton1 = json.getString("button1");
            AdConfig.updateButton2 = json.getString("button2");

            // Codes "3" and "2" need only the slot-3 ad keys, while code "1" needs both slot-1 and
            // slot-3 keys; for example, with platfrom "1" a config lacking banner3 fails even when
            // banner1 is present.
            if (json.getString("platfrom").equals("3")){
                AdConfig.banner3 = json.getString("banner3");
                AdConfig.nativeAdvanced3 = json.getString("native_advanced3");
                AdConfig.interstitial3 = json.getString("interstitial3");
                AdConfig.rewardedInterstitial3 = json.getString("rewarded_interstitial3");
            } else if (json.getString("platfrom").equals("2")) {
                AdConfig.banner3 = json.getString("banner3");
                AdConfig.nativeAdvanced3 = json.getString("native_advanced3");
                AdConfig.interstitial3 = json.getString("interstitial3");
                AdConfig.rewardedInterstitial3 = json.getString("rewarded_interstitial3");
            } else if (json.getString("platfrom").equals("1")) {
                AdConfig.banner1 = json.getString("banner1");
                AdConfig.nativeAdvanced1 = json.getString("native_advanced1");
                AdConfig.interstitial1 = json.getString("interstitial1");
                AdConfig.rewardedInterstitial1 = json.getString("rewarded_interstitial1");
                AdConfig.banner3 = json.getString("banner3");
                AdConfig.nativeAdvanced3 = json.getString("native_advanced3");
                AdConfig.interstitial3 = json.getString("interstitial3");
                AdConfig.rewardedInterstitial3 = json.getString("rewarded_interstitial3");
            }

            // These keys are required for every platform code, including unmatched ones.
            AdConfig.interstitial4 = json.getString("interstitial4");
            AdConfig.video4 = json.getString("video4");
            AdConfig.banner2 = json.getString("banner2");
            // Not kept here, but a missing key still fails the whole config
            json.getString("native_advanced2");
            AdConfig.rewarded2 = json.getString("rewarded2");
            AdConfig.interstitial2 = json.getString("interstitial2");
            AdConfig.rewardedInterstitial2 = json.getString("rewarded_interstitial2");
            AdConfig.firstTimeVideoAds = json.getString("fristtimevideoads");
            AdConfig.openAdsOnOff = json.getString("openadsonoff");
            AdConfig.backAdsOnOff = json.getString("backadsonoff");

            AdConfig.firstPage = json.getString("firstpage");
            AdConfig.backPage = json.getString("backpage");

            // An empty string keeps the previous count. A non-numeric value ends in onConfigFailed,
            // like a parse failure.
            String clickCountText = json.getString("inderstialclickcount");
            if (!clickCountText.equals("")) {
                AdConfig.interstitialClickCount = Integer.parseInt(clickCountText);
            }

            // Same rule as the click count: "12" stores 12, while " 12" with a leading space
            // throws NumberFormatException because parseInt does not trim.
            String versionText = json.getString("updateversion");
            if (!versionText.equals("")) {
                AdConfig.updateVersion = Integer.parseInt(versionText);
            }


            //Set First Time Open
            activity.runOnUiThread(new Runnable() {
                // Posted only after every key and number above has parsed, so the preference
                // writes below happen for a complete config or not at all.
                @Override
                public void run() {

                    //Set First Time Open
                    final SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(activity).edit();
                    // commit writes synchronously and blocks the UI thread until the flag is
                    // saved, unlike the apply calls further down.
                    editor.putString("FristTime", "YES");
                    editor.commit();

                    try {
                        // Every key read in this block was already read successfully above from
                        // the same unchanged object with the same branch choices, so this catch is
                        // not expected to run; if it did, onConfigLoaded would be skipped.
                        if (json.getString("mode").equals("1")) {
                            AppPreferences.putString("mode", "Live");
                        } else {
                            AppPreferences.putString("mode", "Test");
                        }
                        boolean statusOn = json.getString("status").equals("on");
                        // Status is stored as a boolean in "appname_prefs", not through
                        // AppPreferences.putString.
                        SharedPreferences.Editor statusEditor = AppPreferences.context.getSharedPreferences("appname_prefs", Context.MODE_PRIVATE).edit();
                        statusEditor.putBoolean("status", statusOn);
                        statusEditor.apply();
                        // Stored under the key "platfrom"; an unmatched code leaves the stored
                        // value untouched.
                        if (json.getString("platfrom").equals("1")) {
                            AppPreferences.putString("platfrom", "admob1");
                        } else if (json.getString("platfrom").equals("3")) {
                            AppPreferences.putString("platfrom", "admob3");
                        } else if (json.getString("platfrom").equals("2")) {
                            AppPreferences.putString("platfrom", "fb");
                        }
                        // Only method1 is persisted; method2, method3 and method5 live only in
                        // AdConfig for the current process.
                        AppPreferences.putString("method", json.getString("method1"));

                        // Preference names differ from the JSON keys, so readers must use these
                        // names; for example, "updateonoff" is stored as "Upgrade".
                        AppPreferences.putString("Upgrade", json.getString("updateonoff"));
                        AppPreferences.putString("ForcefullyUpdate", json.getString("forcefullyupdate"));
                        AppPreferences.putString("Updatetext", json.getString("updatetext"));
                        AppPreferences.putString("Updatestatus", json.getString("updatestatus"));
                        AppPreferences.putString("UpdateBtn1", json.getString("button1"));
                        AppPreferences.putString("UpdateBtn2", json.getString("button2"));

                        if (json.getString("platfrom").equals("3")){
                            AppPreferences.putString("G_BANNER3", json.getString("banner3"));
                            AppPreferences.putString("G_NATIVE3", json.getString("native_advanced3"));
                            AppPreferences.putString("G_INTER3", json.getString("interstitial3"));
                            AppPreferences.putString("G_REWARDED3", json.getString("rewarded_interstitial3"));

                        } else if (json.getString("platfrom").equals("2")) {
                            AppPreferences.putString("G_BANNER3", json.getString("banner3"));
                            AppPreferences.putString("G_NATIVE3", json.getString("native_advanced3"));
                            AppPreferences.putString("G_INTER3", json.getString("interstitial3"));
                            AppPreferences.putString("G_REWARDED3", json.getString("rewarded_interstitial3"));

                        } else if (json.getString("platfrom").equals("1")) {
                            AppPreferences.putString("G_BANNER1", json.getString("banner1"));
                            AppPreferences.putString("G_NATIVE1", json.getString("native_advanced1"));
                            AppPreferences.putString("G_INTER1", json.getString("interstitial1"));
                            AppPreferences.putString("G_REWARDED1", json.getString("rewarded_interstitial1"));
                            AppPreferences.putString("G_BANNER3", json.getString("banner3"));
                            AppPreferences.putString("G_NATIVE3", json.getString("native_advanced3"));
                            AppPreferences.putString("G_INTER3", json.getString("interstitial3"));
                            AppPreferences.putString("G_REWARDED3", json.getString("rewarded_interstitial3"));

                        }
                        // The FB_ entries take the slot-2 keys; FB_NATIVEBANNER takes rewarded2,
                        // and FB_NATIVE takes native_advanced2, which AdConfig does not hold.
                        AppPreferences.putString("FB_BANNER", json.getString("banner2"));
                        AppPreferences.putString("FB_NATIVE", json.getString("native_advanced2"));
                        AppPreferences.putString("FB_NATIVEBANNER", json.getString("rewarded2"));
                        AppPreferences.putString("FB_INTER", json.getString("interstitial2"));
                        AppPreferences.putString("FB_REWARDED", json.getString("rewarded_interstitial2"));

                        AppPreferences.putString("main_rewarded", json.getString("fristtimevideoads"));
                        AppPreferences.putString("first_time_inter", json.getString("openadsonoff"));
                        AppPreferences.putString("back_time_inter", json.getString("backadsonoff"));
                        AppPreferences.putString("start_page", json.getString("firstpage"));
                        AppPreferences.putString("end_page", json.getString("backpage"));

                        // This text already parsed above, so no NumberFormatException can arise
                        // here; empty text leaves the stored click_count as it was.
                        String clickCountText = json.getString("inderstialclickcount");
                        if (!clickCountText.equals("")) {
                            int clickCount = Integer.parseInt(clickCountText);
                            SharedPreferences.Editor countEditor = AppPreferences.context.getSharedPreferences("appname_prefs", Context.MODE_PRIVATE).edit();
                            countEditor.putInt("click_count", clickCount);
                            countEditor.apply();
                        }

                        String versionText = json.getString("updateversion");
                        if (!versionText.equals("")) {
                            int updateVersion = Integer.parseInt(versionText);
                            SharedPreferences.Editor versionEditor = AppPreferences.context.getSharedPreferences("appname_prefs", Context.MODE_PRIVATE).edit();
                            versionEditor.putInt("Updateversion", updateVersion);
                            versionEditor.apply();
                        }

                        // Called last, after every write; apply updates the in-memory preferences
                        // at once, so code run by onConfigLoaded reads the new values before they
                        // reach disk.
                        activity.onConfigLoaded();

                    } catch (JSONException e) {
                        e.printStackTrace();
                        Log.e("AAA", "SetSharedPreferences: " + e.getMessage());
                    }
                }
            });
        } catch (JSONException | NumberFormatException e) {
            e.printStackTrace();
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    VPN_SplashActivity.onConfigFailed(activity);
                }
            });
        }
    }
}
