/*
 * Main VPN screen: on creation it preloads start, screen and native ads chosen by the static
 * AdConfig settings, and in onStart it reads the saved country and registers itself for VPN state
 * events, which onStop removes again. Taps on the connect card or activation layout query the VPN
 * state asynchronously. A connected VPN is stopped; otherwise the paid-mode and plan flags in
 * AppPreferences either open the premium screen or lead to showInterstitialAd, which shows an ad
 * for the configured network and then calls connectVpn. State and error events both go through
 * observeVpnState, which redraws status text, loaders and the country line, while showError turns
 * errors into toasts. The drawer adapter opens the country list, and its result (request 1200)
 * saves the new country and restarts a live connection.
 */
package com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.VPN_Activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;
import androidx.drawerlayout.widget.DrawerLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.anchorfree.sdk.exceptions.PartnerApiException;
import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.R;
import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.VPN_Ads_Activity.VPN_BackActivity;
import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.VPN_MyApplication;
import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.VPN_Premium.VPN_Active_Plan;
import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.VPN_Premium.VPN_Premium_Activity;
import com.facebook.ads.RewardedVideoAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import transport.TransportException;

import vpnsdk.VpnCallbackAdapter;
import vpnsdk.VpnManager;
import vpnsdk.VpnService;
import vpnsdk.VpnSession;
import vpnsdk.ListenerRegistry;

import androidx.appcompat.app.AppCompatActivity;

import vpnstate.VpnState;

import app.ads.AdManager;

import app.ads2.AdConfig;
import app.ads2.AppPreferences;
import app.ads2.RewardedVideoRetryListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Locale;

import app.splash.DialogDismissListener;
import app.splash.ExitClickListener;
import app.splash.MainScreenClickListener;
import app.splash.MainStatusRunnable;
import app.splash.VpnDisconnectCallback;
import app.splash.VpnSessionCallback;
import app.splash.VpnStartCallback;
import app.splash.VpnStateCallback;

import preferences.PreferenceStore;

import callbacks.ResultCallback;
import callbacks.VpnStateListener;

import errors.NoInternetException;
import errors.VpnException;
import errors.VpnPermissionDeniedException;
import errors.VpnRevokedException;

/**
 * Implements VpnStateListener so VpnManager can call onVpnStateChanged and onVpnError while the
 * activity is registered, which is from onStart until onStop.
 */
public class VPN_MainActivity extends AppCompatActivity implements VpnStateListener {
    public ImageView countryFlag, menuButton;
    public TextView startText;
    public static final String TAG = VPN_MainActivity.class.getSimpleName();
    /**
     * Set from the saved "sname" in onStart and from the country list result. countryCode is kept
     * lowercase, the same form used for the flag drawable lookup in onActivityResult.
     */
    public String countryCode, countryName;
    public CardView connectCard, countrySelectedCard;
    public TextView statusText, countryText;
    public RelativeLayout activationLayout;
    /**
     * Toggled as a pair by observeVpnState: loaderOn shows for connected, paused and
     * permission-check states, and loaderOff shows for idle or when the state query fails.
     */
    public LottieAnimationView loaderOff, loaderOn;
    /**
     * Written by observeVpnState: true for CONNECTED, PAUSED and IDLE, false for the three
     * CONNECTING states.
     */
    public boolean ready = true;
    public ListView navList;
    public DrawerLayout drawerLayout;
    /**
     * Holds the purchase flags the click handlers read and write, under the keys "onetime" and
     * "paid".
     */
    public AppPreferences purchaseManager = new AppPreferences(VPN_MainActivity.this);

    /**
     * Stops the current VPN session (reason "m_ui"); VpnDisconnectCallback hears the outcome. The
     * session returned by the SDK must be a VpnService for the cast to succeed.
     */
    public static void disconnectVpn(VPN_MainActivity vpn_mainActivity) {
        // The session comes from the application's static sdk and is stopped with the same "m_ui"
        // reason that the reconnect in onActivityResult uses.
        VpnSession session = VPN_MyApplication.sdk.getVpn();
        VpnDisconnectCallback callback = new VpnDisconnectCallback(vpn_mainActivity);
        ((VpnService) session).stop("m_ui", callback);
    }

    /**
     * Does not start the tunnel directly. It asks the backend whether the user is logged in, and
     * the connection flow continues in VpnStartCallback, which receives that result together with
     * this activity.
     */
    public static void connectVpn(VPN_MainActivity vpn_mainActivity) {
        VPN_MyApplication.sdk.getBackend().isLoggedIn(new VpnStartCallback(vpn_mainActivity));
    }

    @Override
    public void onBackPressed() {
        // The state check is asynchronous, so the back screen or the confirm dialog below opens
        // without waiting for the answer. If the answer is CONNECTED, the VPN is stopped as part
        // of leaving.
        VpnManager.getVpnState(new ResultCallback<VpnState>() {
            @Override
            public void onResult(VpnState state) {
                if (state == VpnState.CONNECTED) {
                    disconnectVpn(VPN_MainActivity.this);
                }
            }

            @Override
            public void onError(VpnException e) {
                Toast.makeText(VPN_MainActivity.this, "VPN Check failed", Toast.LENGTH_SHORT).show();
            }
        });
        // A backScreen value of "on" replaces the whole exit flow with VPN_BackActivity: no
        // interstitial is loaded and no confirm dialog is shown.
        if (AdConfig.backScreen.equals("on")) {

            Intent i = new Intent(VPN_MainActivity.this, VPN_BackActivity.class);
            startActivity(i);

        } else {
            // Otherwise an interstitial is loaded for the configured network, but only when
            // backInterstitial is "on". Test mode uses fixed literal IDs, and a live mode with an
            // empty ID skips the load. Each network has its own loader: admob1 uses the fallback
            // loader, admob3 the plain one and fb the simple one.
            if (AdConfig.adsEnabled) {
                if (AdConfig.adNetwork.equals("admob1")) {
                    if (AdConfig.backInterstitial.equals("on")) {
                        if (AdConfig.adMode.equals("Test")) {
                            AdManager.loadInterstitialWithFallback(this, "ca-app-pub-3940256099942544/1033173712");
                        } else {
                            if (!AdConfig.admob1InterstitialId.equals("")) {
                                AdManager.loadInterstitialWithFallback(this, AdConfig.admob1InterstitialId);
                            }
                        }
                    }
                } else if (AdConfig.adNetwork.equals("admob3")) {
                    if (AdConfig.backInterstitial.equals("on")) {
                        if (AdConfig.adMode.equals("Test")) {
                            AdManager.loadInterstitial(this, "ca-app-pub-3940256099942544/1033173712");
                        } else {
                            if (!AdConfig.admob3InterstitialId.equals("")) {
                                AdManager.loadInterstitial(this, AdConfig.admob3InterstitialId);
                            }
                        }
                    }
                } else if (AdConfig.adNetwork.equals("fb")) {
                    if (AdConfig.backInterstitial.equals("on")) {
                        if (AdConfig.adMode.equals("Test")) {
                            AdManager.loadInterstitialAdSimple(this, "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID");
                        } else {
                            if (!AdConfig.fbInterstitialId.equals("")) {
                                AdManager.loadInterstitialAdSimple(this, AdConfig.fbInterstitialId);
                            }
                        }
                    }
                }
            }
            // Exit confirmation. Because the dialog is not cancelable, only its two buttons close
            // it: yes goes to ExitClickListener and no dismisses it through DialogDismissListener.
            final View dialogView = LayoutInflater.from(this).inflate(R.layout.vpn_confirm_close_dialog, null);
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setView(dialogView);
            builder.setCancelable(false);
            final AlertDialog alertDialog = builder.create();
            // The window background is made transparent so the inflated layout's own shape shows.
            // getWindow is called after create(), when the dialog's window exists.
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialogView.findViewById(R.id.dial_yes).setOnClickListener(new ExitClickListener(this));
            dialogView.findViewById(R.id.dial_no).setOnClickListener(new DialogDismissListener(this, alertDialog));
            alertDialog.show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vpn_activity_main);
        // "lockedState" defaults to true, so on the first run the start-ad block runs. Once any
        // branch below writes false, later onCreate calls skip both the start rewarded and the
        // start interstitial loads. Trace: first launch, adsEnabled, startRewarded off, network
        // "admob3", startInterstitial "on", Test mode → loadInterstitial with the test literal,
        // then lockedState becomes false and the next onCreate skips the whole block.
        final SharedPreferences mainAdsPrefs = getSharedPreferences("main_ads", Context.MODE_PRIVATE);
        if (mainAdsPrefs.getBoolean("lockedState", true)) {
            if (AdConfig.adsEnabled) {
                // Start rewarded ad. The admob branches initialize MobileAds first and load the
                // rewarded ad only from the completion callback. An empty rewarded ID skips both
                // the initialization and the lock clear, so the block is tried again on the next
                // creation.
                if (AdConfig.startRewarded.equals("on")) {
                    if (AdConfig.adNetwork.equals("admob1")) {
                        if (!AdConfig.admob1RewardedId.equals("")) {
                            MobileAds.initialize(this, new OnInitializationCompleteListener() {
                                @Override
                                public void onInitializationComplete(InitializationStatus result) {
                                    AdManager.loadAdmob1RewardedAd(VPN_MainActivity.this);
                                    SharedPreferences.Editor mainAdsEditor = mainAdsPrefs.edit();
                                    mainAdsEditor.putBoolean("lockedState", false);
                                    mainAdsEditor.apply();
                                }
                            });
                        }
                    } else if (AdConfig.adNetwork.equals("admob3")) {
                        if (!AdConfig.admob3RewardedId.equals("")) {
                            MobileAds.initialize(this, new OnInitializationCompleteListener() {
                                @Override
                                public void onInitializationComplete(InitializationStatus result) {
                                    AdManager.loadAdmob3RewardedAd(VPN_MainActivity.this);
                                    SharedPreferences.Editor mainAdsEditor = mainAdsPrefs.edit();
                                    mainAdsEditor.putBoolean("lockedState", false);
                                    mainAdsEditor.apply();
                                }
                            });
                        }
                    } else if (AdConfig.adNetwork.equals("fb")) {
                        // On the fb network the lock is cleared right after the rewarded load is
                        // requested, without waiting for any ad result. The admob branches above
                        // clear it only from the onInitializationComplete callback.
                        AdManager.loadRewardedVideoAd(this);
                        final SharedPreferences.Editor mainAdsEditor = mainAdsPrefs.edit();
                        mainAdsEditor.putBoolean("lockedState", false);
                        mainAdsEditor.apply();
                    }
                }
                // The start interstitial block runs on its own, apart from the rewarded block
                // above. With both switched on, both loads are requested in the same onCreate and
                // both clear the lock. In live mode with an empty ID nothing is loaded and
                // lockedState stays true.
                if (AdConfig.adNetwork.equals("admob1")) {
                    if (AdConfig.startInterstitial.equals("on")) {
                        if (AdConfig.adMode.equals("Test")) {
                            AdManager.loadInterstitialWithFallback(this, "ca-app-pub-3940256099942544/1033173712");
                            final SharedPreferences.Editor mainAdsEditor = mainAdsPrefs.edit();
                            mainAdsEditor.putBoolean("lockedState", false);
                            mainAdsEditor.apply();
                        } else {
                            if (!AdConfig.admob1InterstitialId.equals("")) {
                                AdManager.loadInterstitialWithFallback(this, AdConfig.admob1InterstitialId);
                                final SharedPreferences.Editor mainAdsEditor = mainAdsPrefs.edit();
                                mainAdsEditor.putBoolean("lockedState", false);
                                mainAdsEditor.apply();
                            }
                        }
                    }
                } else if (AdConfig.adNetwork.equals("admob3")) {
                    if (AdConfig.startInterstitial.equals("on")) {
                        if (AdConfig.adMode.equals("Test")) {
                            AdManager.loadInterstitial(this, "ca-app-pub-3940256099942544/1033173712");
                            final SharedPreferences.Editor mainAdsEditor = mainAdsPrefs.edit();
                            mainAdsEditor.putBoolean("lockedState", false);
                            mainAdsEditor.apply();
                        } else {
                            if (!AdConfig.admob3InterstitialId.equals("")) {
                                AdManager.loadInterstitial(this, AdConfig.admob3InterstitialId);
                                final SharedPreferences.Editor mainAdsEditor = mainAdsPrefs.edit();
                                mainAdsEditor.putBoolean("lockedState", false);
                                mainAdsEditor.apply();
                            }
                        }
                    }
                } else if (AdConfig.adNetwork.equals("fb")) {
                    if (AdConfig.startInterstitial.equals("on")) {
                        if (AdConfig.adMode.equals("Test")) {
                            AdManager.loadInterstitialAdSimple(this, "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID");
                            final SharedPreferences.Editor mainAdsEditor = mainAdsPrefs.edit();
                            mainAdsEditor.putBoolean("lockedState", false);
                            mainAdsEditor.apply();
                        } else {
                            if (!AdConfig.fbInterstitialId.equals("")) {
                                AdManager.loadInterstitialAdSimple(this, AdConfig.fbInterstitialId);
                                final SharedPreferences.Editor mainAdsEditor = mainAdsPrefs.edit();
                                mainAdsEditor.putBoolean("lockedState", false);
                                mainAdsEditor.apply();
                            }
                        }
                    }
                }
            }
        }
        // Each adScreen value selects a different preloading routine per network. Values other than
        // "4", "5" and "8" preload nothing here, but the native ad below is still requested.
        if (AdConfig.adsEnabled) {
            // Screen preload "4": a repeating interstitial loader for each network, with test
            // literals in Test mode and a skipped load when the live ID is empty.
            if (AdConfig.adScreen.equals("4")) {
                if (AdConfig.adNetwork.equals("admob1")) {
                    if (AdConfig.adMode.equals("Test")) {
                        AdManager.loadRepeatingInterstitialWithFallback(this, "ca-app-pub-3940256099942544/1033173712");
                    } else {
                        if (!AdConfig.admob1InterstitialId.equals("")) {
                            AdManager.loadRepeatingInterstitialWithFallback(this, AdConfig.admob1InterstitialId);
                        }
                    }
                } else if (AdConfig.adNetwork.equals("admob3")) {
                    if (AdConfig.adMode.equals("Test")) {
                        AdManager.loadRepeatingInterstitial(this, "ca-app-pub-3940256099942544/1033173712");
                    } else {
                        if (!AdConfig.admob3InterstitialId.equals("")) {
                            AdManager.loadRepeatingInterstitial(this, AdConfig.admob3InterstitialId);
                        }
                    }
                } else if (AdConfig.adNetwork.equals("fb")) {
                    if (AdConfig.adMode.equals("Test")) {
                        AdManager.loadRepeatingFacebookInterstitial(this, "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID");
                    } else {
                        if (!AdConfig.fbInterstitialId.equals("")) {
                            AdManager.loadRepeatingFacebookInterstitial(this, AdConfig.fbInterstitialId);
                        }
                    }
                }
            }
            // Screen preload "5": repeating rewarded ads. Both admob branches need a non-empty
            // rewarded ID. The fb branch builds the RewardedVideoAd here, and its Test mode still
            // requires fbRewardedId to be non-empty before the test placement is used.
            if (AdConfig.adScreen.equals("5")) {
                if (AdConfig.adNetwork.equals("admob1")) {
                    if (!AdConfig.admob1RewardedId.equals("")) {
                        AdManager.loadRepeatingAdmob1RewardedAd(this);
                    }

                } else if (AdConfig.adNetwork.equals("admob3")) {
                    if (!AdConfig.admob3RewardedId.equals("")) {
                        AdManager.loadRepeatingAdmob3RewardedAd(this);
                    }
                } else if (AdConfig.adNetwork.equals("fb")) {
                    if (!AdConfig.fbRewardedId.equals("")) {
                        RewardedVideoAd rewardedVideoAd;
                        if (AdConfig.adMode.equals("Test")) {
                            rewardedVideoAd = new RewardedVideoAd(this, "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID");
                        } else {
                            rewardedVideoAd = new RewardedVideoAd(this, AdConfig.fbRewardedId);
                        }
                        // The ad is stored in the static AdManager field before loading, so that
                        // field refers to the instance whose load RewardedVideoRetryListener
                        // observes.
                        AdManager.rewardedVideoAd = rewardedVideoAd;
                        RewardedVideoRetryListener rewardedVideoRetryListener = new RewardedVideoRetryListener(this);
                        rewardedVideoAd.loadAd(rewardedVideoAd.buildLoadAdConfig().withAdListener(rewardedVideoRetryListener).build());

                    }
                }
            }
            // Screen preload "8": the admob branches pass only the activity, with no ID and no
            // Test-mode switch, while the fb branch checks Test mode and the live ID itself.
            if (AdConfig.adScreen.equals("8")) {
                if (AdConfig.adNetwork.equals("admob1")) {
                    AdManager.loadAdmob1Interstitial(this);
                } else if (AdConfig.adNetwork.equals("admob3")) {
                    AdManager.loadAdmob3Interstitial(this);
                } else if (AdConfig.adNetwork.equals("fb")) {
                    if (AdConfig.adMode.equals("Test")) {
                        AdManager.loadRepeatingFacebookInterstitial(this, "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID");
                    } else {
                        if (!AdConfig.fbInterstitialId.equals("")) {
                            AdManager.loadFacebookInterstitial(this);
                        }
                    }
                }
            }
            // native ad
            if (AdConfig.adNetwork.equals("admob1")) {
                // Each network fills the ll_native1 container. The fb banner loader also receives
                // the separate ll_fb_native1 container.
                AdManager.loadNativeAd(this, findViewById(R.id.ll_native1));
            } else if (AdConfig.adNetwork.equals("admob3")) {
                AdManager.loadNativeAdAlt(this, findViewById(R.id.ll_native1));
            } else if (AdConfig.adNetwork.equals("fb")) {
                AdManager.loadNativeBannerAd(this, findViewById(R.id.ll_fb_native1), findViewById(R.id.ll_native1));
            }
        }
        // The views are looked up after the ad setup. The ad code above fetched its native
        // containers with its own findViewById calls, so this order does not affect it.
        connectCard = findViewById(R.id.ll_card_connect);
        startText = findViewById(R.id.txt_start);
        menuButton = findViewById(R.id.menu_btn);
        drawerLayout = findViewById(R.id.drawer_layout);
        navList = findViewById(R.id.nvlistview);
        // Drawer rows come from DrawerAdapter, and tapping a row also closes the drawer (see
        // getView).
        navList.setAdapter(new DrawerAdapter());
        menuButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                drawerLayout.openDrawer(Gravity.START, true);
            }
        });
        countrySelectedCard = findViewById(R.id.cv_country_selected);
        countryFlag = findViewById(R.id.ib_country_flag);
        countryText = findViewById(R.id.txt_country);
        statusText = findViewById(R.id.txt_status);
        activationLayout = findViewById(R.id.cv_activation);
        loaderOn = findViewById(R.id.ll_loader_on);
        loaderOff = findViewById(R.id.ll_loader_off);
        // The activation layout and the connect card run different purchase checks before reaching
        // showInterstitialAd (see onPlanClicked and onConnectClicked).
        activationLayout.setOnClickListener(this::onPlanClicked);
        connectCard.setOnClickListener(this::onConnectClicked);
        // Tapping the selected-country card is handled by MainScreenClickListener, which receives
        // this activity.
        countrySelectedCard.setOnClickListener(new MainScreenClickListener(this));
    }

    @Override
    public void onStart() {
        super.onStart();
        final SharedPreferences prefs = PreferenceStore.getSharedPrefs();
        // Builds a region-only Locale from the saved "sname", with "ca" when nothing is saved.
        // Locale upper-cases the region, so a saved "de" gives getCountry() "DE", lowercased back
        // to "de", and getDisplayCountry names it in the device's default language.
        Locale locale = new Locale("", prefs.getString("sname", "ca"));
        countryName = locale.getDisplayCountry();
        countryCode = locale.getCountry().toLowerCase();
        // Registered on each onStart and removed in onStop, so state events only arrive while the
        // screen is visible.
        VpnManager.addVpnStateListener(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stop receiving VPN state updates
        ListenerRegistry registry = ListenerRegistry.getInstance();
        // The removal holds the list's own monitor, so it does not interleave with other code that
        // synchronizes on the same list.
        synchronized (registry.listeners) {
            registry.listeners.remove(this);
        }
    }

    /**
     * Turns an error into a toast message, after logging it at warn level. NoInternetException is
     * checked first, so it wins even over the VpnException cases. Any throwable that is not
     * NoInternetException, VpnException or PartnerApiException is only logged, with no toast.
     */
    public void showError(Throwable throwable) {
        String error;
        Log.w(TAG, throwable);

        if (throwable instanceof NoInternetException) {
            error = "Check internet connection";
        } else if (throwable instanceof VpnException) {
            // These subtypes are checked inside the VpnException branch, so a TransportException
            // reaches its case only if it is also a VpnException.
            if (throwable instanceof VpnRevokedException) {
                error = "User revoked vpn permissions";
            } else if (throwable instanceof VpnPermissionDeniedException) {
                error = "User canceled to grant vpn permissions";
            } else if (throwable instanceof TransportException) {
                // Only error codes 181 and 191 have their own messages; any other code gives the
                // generic transport message.
                int code = ((TransportException) throwable).errorCode;
                switch (code) {
                    case 181:
                        error = "Connection with vpn server was lost";
                        break;
                    case 191:
                        error = "Client traffic exceeded";
                        break;
                    default:
                        error = "Error in VPN transport";
                        break;
                }
            } else {
                error = "Error in VPN Service";
            }
        } else if (throwable instanceof PartnerApiException) {
            // The content string is matched exactly against the two constants, and anything else
            // gives the generic message.
            String content = ((PartnerApiException) throwable).getContent();

            switch (content) {
                case "NOT_AUTHORIZED":
                    error = "User unauthorized";
                    break;
                case "TRAFFIC_EXCEED":
                    error = "Server unavailable";
                    break;
                default:
                    error = "Other error. Check PartnerApiException constants";
                    break;
            }
        } else {
            return;
        }

        showToast(error);
    }

    /**
     * Connect-card handler. A connected VPN is stopped; otherwise the paid-mode rules decide
     * between connecting (through runWelveVan) and opening the premium screen.
     */
    private void onConnectClicked(View v) {
        VpnManager.getVpnState(new ResultCallback<VpnState>() {
            @Override
            public void onResult(VpnState state) {
                if (state == VpnState.CONNECTED) {
                    disconnectVpn(VPN_MainActivity.this);
                } else {
                    // With "paidon" and the onetime plan, an empty or "DNF" flag allows one
                    // connect and then sets the flag to "yes". Trace: fresh install, flag "" → ad
                    // and connect, flag "yes"; the next tap while not connected opens
                    // VPN_Premium_Activity.
                    if (AdConfig.paidMode.equals("paidon")) {
                        String bought = purchaseManager.getPre("onetime");
                        if (AdConfig.planType.equals("onetime")) {
                            if (bought.equals("")) {
                                runWelveVan(VPN_MainActivity.this);
                                // Written after runWelveVan returns, but runWelveVan only starts
                                // another asynchronous state query, so the flag is stored before
                                // any ad is shown.
                                purchaseManager.putPre("onetime", "yes");
                            } else if (bought.equals("DNF")) {
                                runWelveVan(VPN_MainActivity.this);
                                purchaseManager.putPre("onetime", "yes");
                            } else {
                                startActivity(new Intent(VPN_MainActivity.this, VPN_Premium_Activity.class));
                            }
                        } else {
                            // For other plan types, the "paid" value decides: "ok" or "trail"
                            // connects, and anything else, including empty, opens the premium
                            // screen.
                            String plan = new AppPreferences(VPN_MainActivity.this).getPre("paid");
                            if (plan.equals("ok")) {
                                runWelveVan(VPN_MainActivity.this);
                            } else if (plan.equals("trail")) {
                                runWelveVan(VPN_MainActivity.this);
                            } else {
                                startActivity(new Intent(VPN_MainActivity.this, VPN_Premium_Activity.class));
                            }
                        }
                    } else {
                        // Without "paidon", every tap while not connected goes straight to the
                        // ad-and-connect path.
                        runWelveVan(VPN_MainActivity.this);
                    }

                }
            }

            @Override
            public void onError(VpnException e) {
                Toast.makeText(VPN_MainActivity.this, "VPN Check failed", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Only forwards to showInterstitialAd, which runs its own state query before deciding between
     * disconnecting and showing an ad and connecting.
     */
    public static void runWelveVan(VPN_MainActivity mainActivity) {
        mainActivity.showInterstitialAd();
    }

    /**
     * Activation handler. Unlike onConnectClicked, it checks "paid" first: "ok" or "trail"
     * connects at once, and only then is the onetime flag consulted.
     */
    private void onPlanClicked(View v) {

        VpnManager.getVpnState(new ResultCallback<VpnState>() {
            @Override
            public void onResult(VpnState state) {
                if (state == VpnState.CONNECTED) {
                    disconnectVpn(VPN_MainActivity.this);
                } else {
                    if (AdConfig.paidMode.equals("paidon")) {
                        String status = purchaseManager.getPre("paid");
                        if (status.equals("ok")) {
                            showInterstitialAd();
                        } else if (status.equals("trail")) {
                            showInterstitialAd();
                        } else {
                            String bought = purchaseManager.getPre("onetime");
                            // The onetime rules match onConnectClicked: an empty or "DNF" flag
                            // connects once and stores "yes", and "yes" opens the premium screen.
                            if (AdConfig.planType.equals("onetime")) {
                                if (bought.equals("")) {
                                    showInterstitialAd();
                                    purchaseManager.putPre("onetime", "yes");
                                } else if (bought.equals("DNF")) {
                                    showInterstitialAd();
                                    purchaseManager.putPre("onetime", "yes");
                                } else {
                                    startActivity(new Intent(VPN_MainActivity.this, VPN_Premium_Activity.class));
                                }
                            }
                        }
                    } else {
                        showInterstitialAd();
                    }
                }
            }

            @Override
            public void onError(VpnException e) {
                Toast.makeText(VPN_MainActivity.this, "VPN Check failed", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Short toast on this activity. showError and the reconnect path in onActivityResult use it.
     */
    public final void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    // Refreshes the connection status, loaders and selected country views
    public final void observeVpnState() {

        // The first of three asynchronous queries refreshes the status views. Only the six listed
        // states change anything. CONNECTING_VPN and CONNECTING_CREDENTIALS leave the loaders as
        // they were, so the previous loader stays on screen.
        VpnManager.getVpnState(new ResultCallback<VpnState>() {
            @Override
            public void onResult(VpnState state) {

                switch (state) {
                    case CONNECTED:
                        ready = true;
                        loaderOff.setVisibility(View.GONE);
                        loaderOn.setVisibility(View.VISIBLE);
                        statusText.setText("Connected");
                        startText.setText("Stop");
                        statusText.setTextColor(getResources().getColor(R.color.clr_green));
                        break;
                    case CONNECTING_VPN:
                        statusText.setText("Connecting VPN");
                        startText.setText("Connect");
                        statusText.setTextColor(getResources().getColor(R.color.clr_red));
                        ready = false;
                        break;
                    case CONNECTING_CREDENTIALS:
                        statusText.setText("Checking Credentials");
                        startText.setText("Connect");
                        statusText.setTextColor(getResources().getColor(R.color.clr_red));

                        ready = false;
                        break;
                    case CONNECTING_PERMISSIONS:
                        loaderOff.setVisibility(View.GONE);
                        loaderOn.setVisibility(View.VISIBLE);
                        statusText.setText("Checking VPN");
                        startText.setText("Connect");
                        statusText.setTextColor(getResources().getColor(R.color.clr_red));

                        ready = false;
                        break;
                    case PAUSED:
                        ready = true;
                        loaderOff.setVisibility(View.GONE);
                        loaderOn.setVisibility(View.VISIBLE);
                        statusText.setText("Paused");
                        startText.setText("Connect");
                        statusText.setTextColor(getResources().getColor(R.color.clr_red));

                        break;
                    case IDLE:
                        ready = true;
                        loaderOff.setVisibility(View.VISIBLE);
                        loaderOn.setVisibility(View.GONE);
                        statusText.setText("Not Connected");
                        startText.setText("Connect");
                        statusText.setTextColor(getResources().getColor(R.color.clr_red));

                        break;
                }
            }

            @Override
            public void onError(VpnException e) {
                // On a failed query the loaders fall back to the off state and a retry message is
                // shown; startText keeps its last value.
                loaderOff.setVisibility(View.VISIBLE);
                loaderOn.setVisibility(View.GONE);
                statusText.setText("VPN can't connect, please try again..");
            }
        });

        VPN_MyApplication.sdk.getBackend().isLoggedIn(new ResultCallback<Boolean>() {
            @Override
            public void onResult(Boolean state) {
            }

            @Override
            public void onError(VpnException e) {
            }
        });

        // The third query refreshes the country line. CONNECTED continues the registry task with
        // VpnStateCallback on ListenerRegistry.executor; any other state posts MainStatusRunnable
        // to the UI thread. Both receive this CountryInfoUpdater, which exposes the activity
        // through its mainActivity field.
        VpnManager.getVpnState(new CountryInfoUpdater() {
            @Override
            public void onResult(VpnState state) {
                if (state == VpnState.CONNECTED) {
                    final VpnStateCallback vpnStateCallback = new VpnStateCallback(this);

                    ListenerRegistry.getInstance().getTask().continueWith(
                            new VpnCallbackAdapter(vpnStateCallback), ListenerRegistry.executor, null);
                } else {
                    runOnUiThread(new MainStatusRunnable(this));
                }
            }

            @Override
            public void onError(VpnException e) {
                // If the state cannot be read, the country line falls back to the "Select a
                // country" placeholder text and flag.
                countryText.setText("Select a country");
                countryFlag.setImageDrawable(getResources().getDrawable(R.drawable.select_flag_image));
            }
        });
    }

    /**
     * Final step of the connect paths. It checks the state again, so a tap that arrives while
     * connected stops the VPN instead of connecting.
     */
    public final void showInterstitialAd() {
        VpnManager.getVpnState(new ResultCallback<VpnState>() {
            @Override
            public void onResult(VpnState state) {
                if (state == VpnState.CONNECTED) {
                    // A tap while connected only stops the VPN (reason "m_ui"); no ad is shown
                    // and connectVpn is not called.
                    disconnectVpn(VPN_MainActivity.this);
                } else {
                    // admob + fb
                    if (AdConfig.adsEnabled) {
                        if (AdConfig.adNetwork.equals("admob1")) {
                            if (AdConfig.adMode.equals("Test")) {
                                AdManager.showInterstitialWithCounter(VPN_MainActivity.this, "ca-app-pub-3940256099942544/1033173712");
                            } else {
                                if (!AdConfig.admob1InterstitialId.equals("")) {
                                    AdManager.showInterstitialWithCounter(VPN_MainActivity.this, AdConfig.admob1InterstitialId);
                                }
                            }
                        } else if (AdConfig.adNetwork.equals("admob3")) {
                            if (AdConfig.adMode.equals("Test")) {
                                AdManager.showInterstitialWithCounterAlt(VPN_MainActivity.this, "ca-app-pub-3940256099942544/1033173712");
                            } else {
                                if (!AdConfig.admob3InterstitialId.equals("")) {
                                    AdManager.showInterstitialWithCounterAlt(VPN_MainActivity.this, AdConfig.admob3InterstitialId);
                                }
                            }
                        } else if (AdConfig.adNetwork.equals("fb")) {
                            if (AdConfig.adMode.equals("Test")) {
                                AdManager.loadInterstitialAdAndShow(VPN_MainActivity.this, "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID");
                            } else {
                                if (!AdConfig.fbInterstitialId.equals("")) {
                                    AdManager.loadInterstitialAdAndShow(VPN_MainActivity.this, AdConfig.fbInterstitialId);
                                }
                            }
                        }
                    }
                    // Runs in every non-connected case, right after the AdManager call returns:
                    // also when ads are disabled, the network value matches no branch, or the live
                    // ID is empty. Trace: adsEnabled false, state IDLE → no ad, connectVpn.
                    connectVpn(VPN_MainActivity.this);
                }
            }

            @Override
            public void onError(VpnException e) {
                Toast.makeText(VPN_MainActivity.this, "VPN Check failed", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onVpnStateChanged(VpnState state) {
        // Every state change triggers all three asynchronous queries in observeVpnState.
        observeVpnState();
    }

    @Override
    public void onVpnError(VpnException throwable) {
        // The views are refreshed first and the error is then turned into a toast; showError stays
        // silent for unmapped error types.
        observeVpnState();
        showError(throwable);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1200 is the request code used by the drawer's Select Country item, and only RESULT_OK is
        // handled. The "country" extra is lowercased and used both as the Locale region and as the
        // drawable name: "fr" gives drawable/fr. getIdentifier returns 0 when no such drawable
        // exists.
        if (requestCode == 1200) {
            if (resultCode == Activity.RESULT_OK) {
                String countrySelected = data.getStringExtra("country").toLowerCase();
                Locale locale = new Locale("", countrySelected);
                countryText.setText(locale.getDisplayCountry());
                int id = getResources().getIdentifier("drawable/" + countrySelected, "drawable", getPackageName());
                countryFlag.setImageResource(id);
                countryName = locale.getDisplayCountry();
                countryCode = countrySelected;
                // Saved under "sname", the key onStart reads, so the choice is still there after a
                // restart.
                PreferenceStore.getSharedPrefs().edit().putString("sname", countrySelected).apply();
                // The views are refreshed before the reconnect query below, so the new country
                // shows at once.
                observeVpnState();
                VpnManager.getVpnState(new SessionStateUpdater() {
                    @Override
                    public void onResult(VpnState state) {
                        // Only an active connection is stopped, and VpnSessionCallback starts it
                        // again. It stops with the same "m_ui" reason as disconnectVpn.
                        if (state == VpnState.CONNECTED) {
                            // The toast text is a fixed string, and the status line shows
                            // "Reconnecting to VPN" until the next state event redraws it.
                            showToast("Reconnecting to VPN with ");
                            statusText.setText("Reconnecting to VPN");
                            VpnSession session = VPN_MyApplication.sdk.getVpn();
                            VpnSessionCallback callback = new VpnSessionCallback(this);
                            ((VpnService) session).stop("m_ui", callback);

                        }
                    }

                    @Override
                    public void onError(VpnException e) {
                        showError(e);
                    }
                });
            }
        }
    }

    // The state callback of observeVpnState that hands this activity to the country refresh.
    public abstract class CountryInfoUpdater implements ResultCallback<VpnState> {
        /**
         * Captures the outer activity so that code handed this callback object (such as
         * MainStatusRunnable or VpnStateCallback) can reach it.
         */
        public final VPN_MainActivity mainActivity = VPN_MainActivity.this;
    }

    // The state callback of onActivityResult that hands this activity to the reconnect.
    public abstract class SessionStateUpdater implements ResultCallback<VpnState> {
        /**
         * Captures the outer activity for VpnSessionCallback, which receives this object when the
         * connection is stopped for a country change.
         */
        public final VPN_MainActivity mainActivity = VPN_MainActivity.this;
    }

    // Adapter for the navigation drawer items
    public class DrawerAdapter extends BaseAdapter implements ListAdapter {

        /**
         * Created once in the constructor from the activity's layout inflater service, and used
         * for every row that has no recycled view.
         */
        public LayoutInflater mInflater;
        /**
         * iconIds and titles are parallel arrays in the same order as the switch cases 0–4 in
         * getView. getCount uses iconIds.length, so both arrays must keep the same length.
         */
        public int[] iconIds = new int[]{
                R.drawable.ic_earth, R.drawable.crown, R.drawable.ic_rate,
                R.drawable.ic_share, R.drawable.ic_privacy};
        public String[] titles = {
                "Select Country", "Premium Plan", "Rate Us", "Share App", "Privacy Policy"};

        public DrawerAdapter() {
            mInflater = (LayoutInflater) VPN_MainActivity.this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return iconIds.length;
        }

        @Override
        public Object getItem(int i) {
            // Returns the icon resource ID at the position, not the title.
            return iconIds[i];
        }

        @Override
        public long getItemId(int i) {
            // Every row reports ID 0, so rows are told apart by position only.
            return 0;
        }

        @Override
        public View getView(final int position, View view, ViewGroup viewgroup) {
            // A recycled row is reused as it is. Its text, icon and click listener are set again
            // below for the current position.
            if (view == null)
                view = mInflater.inflate(R.layout.vpn_internet_drawer_item, null);

            // Any exception while binding the row is printed, and the row view is still returned.
            try {
                ImageView imageView = view.findViewById(R.id.iv_arrayimage);
                TextView label = view.findViewById(R.id.tv_imagename);

                label.setText(titles[position]);
                imageView.setImageResource(iconIds[position]);
                view.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        // Positions 0–4 follow the titles array: country list, premium plan,
                        // rating, share and privacy policy.
                        switch (position) {
                            case 0:
                                Intent i = new Intent(VPN_MainActivity.this, VPN_CountryListActivity.class);
                                // The country list is started with request code 1200.
                                startActivityForResult(i, 1200);
                                break;
                            case 1:
                                // "ok" or "trail" opens the active plan screen; every other value,
                                // including "DNF" and empty, opens the premium screen.
                                String plan = new AppPreferences(VPN_MainActivity.this).getPre("paid");

                                if (plan.equals("ok")) {
                                    startActivity(new Intent(VPN_MainActivity.this, VPN_Active_Plan.class));
                                } else if (plan.equals("trail")) {
                                    startActivity(new Intent(VPN_MainActivity.this, VPN_Active_Plan.class));
                                } else if (plan.equals("DNF")) {
                                    startActivity(new Intent(VPN_MainActivity.this, VPN_Premium_Activity.class));
                                } else if (plan.equals("")) {
                                    startActivity(new Intent(VPN_MainActivity.this, VPN_Premium_Activity.class));
                                } else {
                                    startActivity(new Intent(VPN_MainActivity.this, VPN_Premium_Activity.class));
                                }
                                break;
                            case 2:
                                // Opens the app's store page, a URL built from this package name.
                                Intent rateIntent = new Intent(Intent.ACTION_VIEW,
                                        Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                                startActivity(rateIntent);
                                break;
                            case 3:
                                // Share: the banner resource is written once as temp.png under the
                                // ".temp" folder of the external cache and reused on later shares,
                                // so a changed banner is not picked up while that file exists.
                                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.banner);
                                Uri outputFileUri;

                                String shareDir = getExternalCacheDir() + "/.temp";

                                String sharePath = shareDir + "/temp.png";

                                File dir = new File(shareDir);
                                File shareFile = new File(sharePath);

                                if (!dir.exists()) {
                                    dir.mkdir();
                                    dir.mkdirs();
                                }

                                if (shareFile.exists()) {
                                    // FileProvider needs a provider declared with the authority
                                    // package name plus ".provider"; getUriForFile throws
                                    // IllegalArgumentException when the file is outside that
                                    // provider's configured paths.
                                    outputFileUri = FileProvider.getUriForFile(VPN_MainActivity.this, getPackageName() + ".provider", shareFile);

                                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                                    // The share intent carries the store link as text and the PNG
                                    // as a content stream, and it is sent through a chooser.
                                    shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                                    shareIntent.putExtra(Intent.EXTRA_TEXT, "Check Out This Amazing App At : \n" + "https://play.google.com/store/apps/details?id=" + getPackageName());
                                    shareIntent.putExtra(Intent.EXTRA_STREAM, outputFileUri);
                                    shareIntent.setType("image/*");
                                    startActivity(Intent.createChooser(shareIntent, "Share with"));

                                } else {

                                    // PNG is lossless, so the quality value of 100 is ignored. The
                                    // stream is closed by try-with-resources. If writing fails,
                                    // the stack trace is printed and the share still goes ahead
                                    // with whatever file exists.
                                    try (OutputStream fOut = new FileOutputStream(shareFile)) {
                                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
                                        fOut.flush();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    outputFileUri = FileProvider.getUriForFile(VPN_MainActivity.this, getPackageName() + ".provider", shareFile);
                                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                                    shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    shareIntent.putExtra(Intent.EXTRA_TEXT, "Check Out This Amazing App At : \n" + "https://play.google.com/store/apps/details?id=" + getPackageName());
                                    shareIntent.putExtra(Intent.EXTRA_STREAM, outputFileUri);
                                    shareIntent.setType("image/*");
                                    startActivity(Intent.createChooser(shareIntent, "Share with"));

                                }

                                break;
                            case 4:
                                // Opens the fixed privacy policy page in a browser.
                                Intent privacyIntent = new Intent(Intent.ACTION_VIEW,
                                        Uri.parse("https://privacy-policy.example/vpn.html"));
                                startActivity(privacyIntent);
                                break;
                            default:
                                // An unknown position returns before closeDrawer, so only
                                // positions 0–4 close the drawer.
                                return;
                        }
                        // The drawer closes after the chosen screen or chooser has been started.
                        drawerLayout.closeDrawer(Gravity.START);
                    }
                });

            } catch (Exception e) {

                e.printStackTrace();
            }
            return view;
        }
    }

}
