/*
 * Runs one ad screen in a chain of screens: it reads the static AdConfig settings, loads ads for
 * the chosen network, and then opens AdsClass4 and finishes. onCreate makes three passes in order:
 * an optional interstitial pass, a banner pass that fills four frames, and a native pass. Each
 * pass branches on the same adNetwork string, which is admob1, admob3 or fb. The banner and native
 * passes each make or schedule the hand-off themselves when their id is empty or the network is
 * unknown, so more than one may try to open AdsClass4, and the startActivity override lets only
 * the first one through. The admob3 native pass goes through loadNativeAd, the admob1 pass builds
 * an equivalent loader inline with listener classes from another package, and the fb pass uses a
 * NativeBannerAd kept in bannerAd.
 */
package com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.VPN_Ads_Activity;

import adsinternal.AdErrorHolder;
import adsinternal.AdListenerWrapper;
import adsinternal.AdLoaderBuilder;
import adsinternal.AdLoaderBuilderFactory;
import adsinternal.AdLoaderUtils;
import adsinternal.AdRequestBuilder;
import adsinternal.AdRequestConverter;
import adsinternal.AdRequestHolder;
import adsinternal.AdRequestParams;
import adsinternal.AdsLogger;
import adsinternal.AppSettings;
import adsinternal.FailedAdLoaderService;
import adsinternal.MobileAdsSingleton;
import adsinternal.NativeAdListenerWrapper;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.view.View;
import android.widget.FrameLayout;

import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.R;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.common.internal.Preconditions;

import app.ads.AdManager;
import app.ads2.AdConfig;
import app.welvevan.Ads3FbNavigateListener;
import app.welvevan.Ads3NativeFallbackTask;
import app.welvevan.Ads3TemplateTimedNavigateCallback;

import androidx.appcompat.app.AppCompatActivity;

public class AdsClass3 extends AppCompatActivity {

    /**
     * Assigned only in the fb native pass of onCreate; for admob1, admob3 or an unknown network it
     * stays null.
     */
    public NativeBannerAd bannerAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain the frames fl_banner1 to fl_banner4, the ll_native template view
        // and the ll_fb_native layout, because the passes below look them up by these ids.
        setContentView(R.layout.vpn_activity_ads1);

        // When ads are disabled nothing is loaded here and this method moves on to AdsClass4 at
        // once.
        if (AdConfig.isEnabled) {
            // Interstitial pass. It runs only when adScreen is exactly "9" and only loads one
            // interstitial through AdManager; it never navigates itself. In each network branch
            // Test mode uses a fixed id, and an empty configured id skips the load with no
            // fallback.
            if (AdConfig.adScreen.equals("9")) {
                // Each network uses a different AdManager loader: admob1 uses
                // loadInterstitialWithFallback, admob3 uses loadInterstitial and fb uses
                // loadInterstitialAdSimple.
                if (AdConfig.adNetwork.equals("admob1")) {
                    if (AdConfig.adMode.equals("Test")) {
                        AdManager.loadInterstitialWithFallback(this, "ca-app-pub-3940256099942544/1033173712");
                    } else if (!AdConfig.admob1InterstitialId.equals("")) {
                        AdManager.loadInterstitialWithFallback(this, AdConfig.admob1InterstitialId);
                    }
                } else if (AdConfig.adNetwork.equals("admob3")) {
                    if (AdConfig.adMode.equals("Test")) {
                        AdManager.loadInterstitial(this, "ca-app-pub-3940256099942544/1033173712");
                    } else if (!AdConfig.admob3InterstitialId.equals("")) {
                        AdManager.loadInterstitial(this, AdConfig.admob3InterstitialId);
                    }
                } else if (AdConfig.adNetwork.equals("fb")) {
                    if (AdConfig.adMode.equals("Test")) {
                        AdManager.loadInterstitialAdSimple(this, "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID");
                    } else if (!AdConfig.fbInterstitialId.equals("")) {
                        AdManager.loadInterstitialAdSimple(this, AdConfig.fbInterstitialId);
                    }
                }
            }

            // Banner pass. When the network's banner id is set, all four frames get a banner from
            // that network. With an empty id the screen waits 5000 ms and then moves on, and with
            // a network outside the three names it moves on at once.
            if (AdConfig.adNetwork.equals("admob1")) {
                if (!AdConfig.admobBannerId1.equals("")) {
                    // Only whether admobBannerId1 is set is checked here; no id is passed to
                    // loadAdmobBanner, so which unit fills each frame is decided inside AdManager.
                    FrameLayout flBanner1 = findViewById(R.id.fl_banner1);
                    FrameLayout flBanner2 = findViewById(R.id.fl_banner2);
                    FrameLayout flBanner3 = findViewById(R.id.fl_banner3);
                    FrameLayout flBanner4 = findViewById(R.id.fl_banner4);
                    AdManager.loadAdmobBanner(this, flBanner1);
                    AdManager.loadAdmobBanner(this, flBanner2);
                    AdManager.loadAdmobBanner(this, flBanner3);
                    AdManager.loadAdmobBanner(this, flBanner4);
                } else {
                    // The no-argument Handler posts to the queue of the thread running onCreate.
                    // The Runnable runs 5000 ms later, and finish() after startActivity takes this
                    // screen off the back stack.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            Intent intent = new Intent(AdsClass3.this, AdsClass4.class);
                            startActivity(intent);
                            finish();
                        }
                    }, 5000);
                }
            } else if (AdConfig.adNetwork.equals("admob3")) {
                if (!AdConfig.admobBannerId3.equals("")) {
                    FrameLayout flBanner1 = findViewById(R.id.fl_banner1);
                    FrameLayout flBanner2 = findViewById(R.id.fl_banner2);
                    FrameLayout flBanner3 = findViewById(R.id.fl_banner3);
                    FrameLayout flBanner4 = findViewById(R.id.fl_banner4);
                    AdManager.loadAdmobBannerAlt(this, flBanner1);
                    AdManager.loadAdmobBannerAlt(this, flBanner2);
                    AdManager.loadAdmobBannerAlt(this, flBanner3);
                    AdManager.loadAdmobBannerAlt(this, flBanner4);
                } else {
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            Intent intent = new Intent(AdsClass3.this, AdsClass4.class);
                            startActivity(intent);
                            finish();
                        }
                    }, 5000);
                }
            } else if (AdConfig.adNetwork.equals("fb")) {
                if (!AdConfig.fbBannerId.equals("")) {
                    FrameLayout flBanner1 = findViewById(R.id.fl_banner1);
                    FrameLayout flBanner2 = findViewById(R.id.fl_banner2);
                    FrameLayout flBanner3 = findViewById(R.id.fl_banner3);
                    FrameLayout flBanner4 = findViewById(R.id.fl_banner4);
                    AdManager.loadAdView(this, flBanner1);
                    AdManager.loadAdView(this, flBanner2);
                    AdManager.loadAdView(this, flBanner3);
                    AdManager.loadAdView(this, flBanner4);
                } else {
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            Intent intent = new Intent(AdsClass3.this, AdsClass4.class);
                            startActivity(intent);
                            finish();
                        }
                    }, 5000);
                }
            } else {
                // Unknown network, so hand off now. The native pass below still runs in this same
                // onCreate call, but by then isFinishing() is true, so its own startActivity call
                // is dropped by the override.
                startActivity(new Intent(this, AdsClass4.class));
                finish();
            }

            // Native pass. It branches on the same adNetwork value as the banner pass, so both
            // passes always take the same network branch.
            if (AdConfig.adNetwork.equals("admob1")) {
                if (!AdConfig.admobNativeId1.equals("")) {
                    TemplateView templateView = findViewById(R.id.ll_native);
                    // Initialisation is requested before the loader is built; the setup below
                    // reads MobileAdsSingleton.instance.appSettings.
                    MobileAds.initialize(AdsClass3.this);
                    AdLoader adLoader;
                    // The Test and live branches differ only in the unit id: a fixed id in Test
                    // mode and admobNativeId1 otherwise.
                    if (AdConfig.adMode.equals("Test")) {
                        // Build the native ad loader and attach the loaded and failure listeners.
                        Preconditions.checkNotNull(this, "context cannot be null");
                        AppSettings appSettings = MobileAdsSingleton.instance.appSettings;
                        AdRequestParams requestParams = AdLoaderUtils.createRequestParams(appSettings);
                        // The builder is made from the shared app settings, this activity, the
                        // unit id, and request params derived from those same settings.
                        AdLoaderBuilder builder = (AdLoaderBuilder) new AdLoaderBuilderFactory(appSettings, this, "ca-app-pub-3940256099942544/2247696110", requestParams).create(this, false);
                        // The success callback receives this activity and the template view. If
                        // adding its listener throws, the error is only logged and the load still
                        // goes ahead without it.
                        Ads3TemplateTimedNavigateCallback callback = new Ads3TemplateTimedNavigateCallback(this, templateView);
                        try {
                            builder.addNativeAdListener(new NativeAdListenerWrapper(callback));
                        } catch (RemoteException e) {
                            AdsLogger.warn("Failed to add google native ad listener", e);
                        }
                        // Failures are routed to Ads3NativeFallbackTask, which is given this
                        // activity twice along with the template view. A failure to set it is
                        // likewise only logged.
                        Ads3NativeFallbackTask fallback = new Ads3NativeFallbackTask(this, this, templateView);
                        try {
                            builder.setAdListener(new AdListenerWrapper(fallback));
                        } catch (RemoteException e) {
                            AdsLogger.warn("Failed to set AdListener.", e);
                        }
                        // If building throws, a loader is made from the failure instead. That way
                        // adLoader is always assigned before the request below.
                        try {
                            adLoader = new AdLoader(this, builder.build(), AdRequestConverter.INSTANCE);
                        } catch (RemoteException e) {
                            AdErrorHolder errorHolder = AdLoaderUtils.createErrorHolder("Failed to build AdLoader.", e);
                            adLoader = new AdLoader(this, new FailedAdLoaderService(errorHolder), AdRequestConverter.INSTANCE);
                        }
                    } else {
                        // Live branch: it repeats the Test branch step for step with the
                        // configured admobNativeId1.
                        Preconditions.checkNotNull(this, "context cannot be null");
                        AppSettings appSettings = MobileAdsSingleton.instance.appSettings;
                        AdRequestParams requestParams = AdLoaderUtils.createRequestParams(appSettings);
                        AdLoaderBuilder builder = (AdLoaderBuilder) new AdLoaderBuilderFactory(appSettings, this, AdConfig.admobNativeId1, requestParams).create(this, false);
                        Ads3TemplateTimedNavigateCallback callback = new Ads3TemplateTimedNavigateCallback(this, templateView);
                        try {
                            builder.addNativeAdListener(new NativeAdListenerWrapper(callback));
                        } catch (RemoteException e) {
                            AdsLogger.warn("Failed to add google native ad listener", e);
                        }
                        Ads3NativeFallbackTask fallback = new Ads3NativeFallbackTask(this, this, templateView);
                        try {
                            builder.setAdListener(new AdListenerWrapper(fallback));
                        } catch (RemoteException e) {
                            AdsLogger.warn("Failed to set AdListener.", e);
                        }
                        try {
                            adLoader = new AdLoader(this, builder.build(), AdRequestConverter.INSTANCE);
                        } catch (RemoteException e) {
                            AdErrorHolder errorHolder = AdLoaderUtils.createErrorHolder("Failed to build AdLoader.", e);
                            adLoader = new AdLoader(this, new FailedAdLoaderService(errorHolder), AdRequestConverter.INSTANCE);
                        }
                    }
                    AdRequestBuilder requestBuilder = new AdRequestBuilder();
                    // One request serves both modes. It is built from a fresh AdRequestBuilder,
                    // that builder's testDevices list and a fixed device id string.
                    AdRequestHolder request = AdLoaderUtils.buildRequestWithTestDevice(requestBuilder.testDevices, "B3EEABB8EE11C2BE770B684D95219ECB", requestBuilder);
                    try {
                        // The request is converted with the loader's context and passed to the
                        // loader's service. If build() failed above, that service is the
                        // FailedAdLoaderService holding the build error. A RemoteException here is
                        // logged and nothing else is done.
                        adLoader.loaderService.loadAd(adLoader.requestConverter.convert(adLoader.context, request));
                    } catch (RemoteException e) {
                        AdsLogger.error("Failed to load ad.", e);
                    }
                } else {
                    // Empty native id: the same 5000 ms delayed hand-off as the banner pass. If
                    // the banner id is also empty, two such Runnables are queued, and the second
                    // one finds this screen already finishing.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            Intent intent = new Intent(AdsClass3.this, AdsClass4.class);
                            startActivity(intent);
                            finish();
                        }
                    }, 5000);
                }
            } else if (AdConfig.adNetwork.equals("admob3")) {
                if (!AdConfig.admobNativeId3.equals("")) {
                    TemplateView templateView = findViewById(R.id.ll_native);
                    // admob3 delegates to loadNativeAd with this activity, so both of its
                    // listeners call back into this screen and its guarded startActivity.
                    loadNativeAd(AdsClass3.this, templateView);
                } else {
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            Intent intent = new Intent(AdsClass3.this, AdsClass4.class);
                            startActivity(intent);
                            finish();
                        }
                    }, 5000);
                }
            } else if (AdConfig.adNetwork.equals("fb")) {
                // A configured fbNativeBannerId is required even in Test mode, where it is then
                // replaced by a fixed placement id.
                if (!AdConfig.fbNativeBannerId.equals("")) {

                    NativeAdLayout nativeAdLayout = findViewById(R.id.ll_fb_native);
                    TemplateView templateView = findViewById(R.id.ll_native);

                    String nativeBannerPlacementId;

                    if (AdConfig.adMode.equals("Test")) {
                        nativeBannerPlacementId = "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID";
                    } else {
                        nativeBannerPlacementId = AdConfig.fbNativeBannerId;
                    }
                    // The ad object is kept in the bannerAd field rather than in a local variable.
                    bannerAd = new NativeBannerAd(this, nativeBannerPlacementId);
                    // Set a listener to get notified on changes or when the user interact with the ad.
                    Ads3FbNavigateListener listener = new Ads3FbNavigateListener(AdsClass3.this, this, templateView, nativeAdLayout);

                    // Load the ad configuration.
                    NativeAdBase.NativeAdLoadConfigBuilder loadAdConfig =
                            bannerAd.buildLoadAdConfig().withAdListener(listener);
                    // Load an ad with the configuration.
                    bannerAd.loadAd(loadAdConfig.build());

                } else {
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            Intent intent = new Intent(AdsClass3.this, AdsClass4.class);
                            startActivity(intent);
                            finish();
                        }
                    }, 5000);
                }

            } else {
                // Unknown network again. The banner pass has already called startActivity and
                // finish(), so this call is ignored by the override below.
                startActivity(new Intent(this, AdsClass4.class));
                finish();
            }
        } else {
            // Ads off: go straight on to the next screen.
            startActivity(new Intent(this, AdsClass4.class));
            // finish() after startActivity keeps this screen off the back stack, the same as in
            // the other hand-offs.
            finish();
        }

    }

    /**
     * The banner and native passes each hand off to the next screen; only the first hand-off,
     * made before this screen finishes, opens it.
     */
    @Override
    public void startActivity(Intent intent) {
        // isFinishing() becomes true once finish() has been called. Every hand-off here pairs
        // startActivity with finish, so every later call returns without opening anything. For
        // example, with an empty banner id and a loaded native ad, whichever of the 5000 ms and
        // 3000 ms Runnables fires first opens AdsClass4, and the other does nothing.
        if (!isFinishing()) {
            super.startActivity(intent);
        }
    }

    /**
     * Loads a native ad, using admobNativeId3 or a fixed unit in Test mode, into templateView. It
     * hands off to AdsClass4 3000 ms after a load, or at once on a failure. The failure path calls
     * startActivity and finish on activity, while the success path uses this screen, so both act
     * on the same screen only when activity is this screen, as it is when called from onCreate.
     */
    public void loadNativeAd(Activity activity, TemplateView templateView) {
        // Initialisation is requested again on every call, just as the inline admob1 path does.
        MobileAds.initialize(activity);

        AdLoader adLoader;
        if (AdConfig.adMode.equals("Test")) {
            // Build the native ad loader and attach the loaded and failure listeners.
            Preconditions.checkNotNull(activity, "context cannot be null");
            AppSettings appSettings = MobileAdsSingleton.instance.appSettings;
            AdRequestParams requestParams = AdLoaderUtils.createRequestParams(appSettings);
            AdLoaderBuilder builder = (AdLoaderBuilder) new AdLoaderBuilderFactory(appSettings, activity, "ca-app-pub-3940256099942544/2247696110", requestParams).create(activity, false);
            // Anonymous listeners replace the Ads3 classes used by the admob1 path, so both
            // callbacks are visible in this method.
            NativeAd.OnNativeAdLoadedListener nativeCallback = new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAd loadedAd) {
                    // The template is made VISIBLE and then given the loaded ad. The hand-off is
                    // delayed 3000 ms so the ad is shown before this activity finishes.
                    templateView.setVisibility(View.VISIBLE);
                    templateView.setNativeAd(loadedAd);
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            Intent intent = new Intent(AdsClass3.this, AdsClass4.class);
                            startActivity(intent);
                            finish();
                        }
                    }, 3000);
                }
            };
            try {
                builder.addNativeAdListener(new NativeAdListenerWrapper(nativeCallback));
            } catch (RemoteException e) {
                AdsLogger.warn("Failed to add google native ad listener", e);
            }
            // Only onAdFailedToLoad is overridden, and other AdListener events keep their default
            // behaviour, so a failed load is the only event that leaves this screen immediately.
            AdListener fallback = new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError error) {
                    // This path uses activity, not AdsClass3.this. When activity is this screen,
                    // virtual dispatch still routes the call through the isFinishing() guard.
                    Intent intent = new Intent(activity, AdsClass4.class);
                    activity.startActivity(intent);
                    activity.finish();
                }
            };
            try {
                builder.setAdListener(new AdListenerWrapper(fallback));
            } catch (RemoteException e) {
                AdsLogger.warn("Failed to set AdListener.", e);
            }
            try {
                // If build() throws, the catch builds a loader over FailedAdLoaderService instead,
                // so adLoader is assigned on every path before the load below.
                adLoader = new AdLoader(activity, builder.build(), AdRequestConverter.INSTANCE);
            } catch (RemoteException e) {
                AdErrorHolder errorHolder = AdLoaderUtils.createErrorHolder("Failed to build AdLoader.", e);
                adLoader = new AdLoader(activity, new FailedAdLoaderService(errorHolder), AdRequestConverter.INSTANCE);
            }
        } else {
            // Live branch: it is identical to the Test branch except for the admobNativeId3 unit
            // id. An empty id is not checked here, because the caller in onCreate checks it.
            Preconditions.checkNotNull(activity, "context cannot be null");
            AppSettings appSettings = MobileAdsSingleton.instance.appSettings;
            AdRequestParams requestParams = AdLoaderUtils.createRequestParams(appSettings);
            AdLoaderBuilder builder = (AdLoaderBuilder) new AdLoaderBuilderFactory(appSettings, activity, AdConfig.admobNativeId3, requestParams).create(activity, false);
            NativeAd.OnNativeAdLoadedListener nativeCallback = new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAd loadedAd) {
                    templateView.setVisibility(View.VISIBLE);
                    templateView.setNativeAd(loadedAd);
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            Intent intent = new Intent(AdsClass3.this, AdsClass4.class);
                            startActivity(intent);
                            finish();
                        }
                    }, 3000);
                }
            };
            try {
                builder.addNativeAdListener(new NativeAdListenerWrapper(nativeCallback));
            } catch (RemoteException e) {
                AdsLogger.warn("Failed to add google native ad listener", e);
            }
            AdListener fallback = new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError error) {
                    Intent intent = new Intent(activity, AdsClass4.class);
                    activity.startActivity(intent);
                    activity.finish();
                }
            };
            try {
                builder.setAdListener(new AdListenerWrapper(fallback));
            } catch (RemoteException e) {
                AdsLogger.warn("Failed to set AdListener.", e);
            }
            try {
                adLoader = new AdLoader(activity, builder.build(), AdRequestConverter.INSTANCE);
            } catch (RemoteException e) {
                AdErrorHolder errorHolder = AdLoaderUtils.createErrorHolder("Failed to build AdLoader.", e);
                adLoader = new AdLoader(activity, new FailedAdLoaderService(errorHolder), AdRequestConverter.INSTANCE);
            }
        }
        // This is the same request construction as the inline admob1 path, with the same fixed
        // device id string.
        AdRequestBuilder requestBuilder = new AdRequestBuilder();
        AdRequestHolder request = AdLoaderUtils.buildRequestWithTestDevice(requestBuilder.testDevices, "B3EEABB8EE11C2BE770B684D95219ECB", requestBuilder);
        try {
            // A RemoteException while loading is only logged. Neither listener is called from this
            // catch, so on that path the hand-off comes only from another pass.
            adLoader.loaderService.loadAd(adLoader.requestConverter.convert(adLoader.context, request));
        } catch (RemoteException e) {
            AdsLogger.error("Failed to load ad.", e);
        }
    }

}
