/*
 * Runs an interstitial screen that, when ads are enabled, may first load and show a full-screen
 * rewarded ad, then fills four banner frames and a native slot from whichever provider
 * AdConfig.adNetwork names, and in the end opens AdsClass6 and finishes. onCreate picks the path.
 * loadAds makes the banner and native passes, and loadNativeAd and loadAdmobRewardedAd serve the
 * "admob3" provider. Settings come from static AdConfig fields, and loaded full-screen ads are
 * kept in static AdManager fields that live beyond this activity. Several timers and callbacks may
 * each try to move on, so the overridden startActivity lets only the hand-offs made before
 * finish() open a screen.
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
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.RewardedVideoAd;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.common.internal.Preconditions;

import app.ads.AdManager;
import app.ads2.AdConfig;
import app.ads2.ProgressDialog;
import app.welvevan.AdsClass5InterstitialLoader;
import app.welvevan.AdsClass5ListenerAdapter;
import app.welvevan.AdsClass5BannerListener;
import app.welvevan.AdsClass5RewardedListener;
import app.welvevan.AdsClass5SecondaryInterstitialLoader;
import app.welvevan.AdsClass5AltListenerAdapter;
import app.welvevan.AdsClass5TemplateShowTask;
import app.welvevan.AdsClass5NativeLoadListener;
import app.welvevan.AdsClass5NativeLoader;
import app.welvevan.AdsClass5RedirectListener;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Screen whose layout vpn_activity_ads1 supplies the frames fl_banner1 to fl_banner4, the
 * TemplateView ll_native and the NativeAdLayout ll_fb_native, all looked up by id in loadAds.
 */
public class AdsClass5 extends AppCompatActivity {
    public static final int zeroValue = 0;
    /**
     * Set only by the "fb" native pass of loadAds to the NativeBannerAd it requests; it stays null
     * for every other provider.
     */
    public NativeBannerAd nativeBannerAd;

    /** Rewarded-ad load callbacks of loadAdmobRewardedAd; the reward adapters reach this screen through adsHost. */
    public abstract class AdsClass5Listener extends RewardedAdLoadCallback {
        /**
         * Inner (non-static) callback classes hold their creating activity, and this field exposes
         * it explicitly so adapters given only the callback can still reach the screen.
         */
        public final AdsClass5 adsHost = AdsClass5.this;
    }

    /**
     * Same shape as AdsClass5Listener, but used for the Test-mode request in loadAdmobRewardedAd,
     * where the loaded ad is shown with AdsClass5AltListenerAdapter.
     */
    public abstract class AdsClass5AltListener extends RewardedAdLoadCallback {
        public final AdsClass5 adsHost = AdsClass5.this;
    }

    /**
     * Picks between showing a full-screen ad first and going straight to loadAds. Under flow "9",
     * a known provider with a non-empty rewarded ID starts that provider's full-screen load, and
     * the banners then depend on the callbacks; for "admob3", loadAdmobRewardedAd calls loadAds
     * only if the load fails. Example: adScreen "9", adNetwork "fb", fbRewardedId "" goes to
     * loadAds at once, and so does any adScreen other than "9".
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before loadAds runs, because loadAds finds every ad container by
        // id and would get null views without it.
        setContentView(R.layout.vpn_activity_ads1);

        if (AdConfig.enabled) {
            // Ad flow "9" shows a full-screen ad before the banners and native ads
            if (AdConfig.adScreen.equals("9")) {
                // Providers are matched by exact, case-sensitive string, so a value such as
                // "Admob1" falls through to the final else and goes straight to loadAds.
                if (AdConfig.adNetwork.equals("admob1")) {
                    if (!AdConfig.admob1RewardedId.equals("")) {
                        // The interstitial request is made only inside this callback, so it waits
                        // until MobileAds.initialize reports back through it.
                        MobileAds.initialize(AdsClass5.this, new OnInitializationCompleteListener() {
                            @Override
                            public void onInitializationComplete(InitializationStatus result) {
                                // The dialog is shown before the request, and nothing in this
                                // callback hides it again; both loader classes get the activity
                                // twice, as context and as host.
                                ProgressDialog.showProgress(AdsClass5.this, false);
                                // An AdRequest built from an empty Builder, so the request carries
                                // no extra targeting.
                                AdRequest adRequest = new AdRequest(new AdRequest.Builder());
                                if (AdConfig.mode.equals("Test")) {
                                    // Test mode always uses the fixed test unit and its own loader
                                    // class. Every other mode uses admob1RewardedId with the
                                    // secondary loader.
                                    RewardedAd.load(AdsClass5.this, "ca-app-pub-3940256099942544/5224354917", adRequest, new AdsClass5InterstitialLoader(AdsClass5.this, AdsClass5.this));
                                } else {
                                    RewardedAd.load(AdsClass5.this, AdConfig.admob1RewardedId, adRequest, new AdsClass5SecondaryInterstitialLoader(AdsClass5.this, AdsClass5.this));
                                }
                            }
                        });
                    } else {
                        loadAds();
                    }
                } else if (AdConfig.adNetwork.equals("admob3")) {
                    if (!AdConfig.admob3RewardedId.equals("")) {
                        // Unlike "admob1", the "admob3" path hands off to loadAdmobRewardedAd,
                        // which shows its own progress dialog and falls back to loadAds on
                        // failure.
                        MobileAds.initialize(AdsClass5.this, new OnInitializationCompleteListener() {
                            @Override
                            public void onInitializationComplete(InitializationStatus result) {
                                loadAdmobRewardedAd(AdsClass5.this);
                            }
                        });
                    } else {
                        loadAds();
                    }
                } else if (AdConfig.adNetwork.equals("fb")) {
                    if (!AdConfig.fbRewardedId.equals("")) {
                        RewardedVideoAd rewardedVideoAd;
                        if (AdConfig.mode.equals("Test")) {
                            // Test mode swaps the configured fbRewardedId for a fixed placement
                            // string; the rest of the load is the same for both modes.
                            rewardedVideoAd = new RewardedVideoAd(AdsClass5.this, "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID");
                        } else {
                            rewardedVideoAd = new RewardedVideoAd(AdsClass5.this, AdConfig.fbRewardedId);
                        }
                        // Stored in the static AdManager.rewardedVideoAd before loading, so the ad
                        // object is reachable outside this method once the local goes out of
                        // scope.
                        AdManager.rewardedVideoAd = rewardedVideoAd;

                        // Load and failure handling for this ad, including any move to the next
                        // screen, happens in AdsClass5RewardedListener, which gets this activity
                        // as both arguments.
                        rewardedVideoAd.loadAd(rewardedVideoAd.buildLoadAdConfig()
                                .withAdListener(new AdsClass5RewardedListener(AdsClass5.this, AdsClass5.this))
                                .build());
                    } else {
                        loadAds();
                    }
                } else {
                    loadAds();
                }
            } else {
                loadAds();
            }
        } else {
            // Ads off: go straight on to the next screen.
            startActivity(new Intent(this, AdsClass6.class));
            // Finishing removes this screen from the back stack, so pressing back on AdsClass6
            // does not return to an empty ad screen.
            finish();
        }
    }

    /**
     * The banner and native passes each hand off to the next screen; only the first hand-off,
     * made before this screen finishes, opens it.
     */
    @Override
    public void startActivity(Intent intent) {
        // isFinishing becomes true as soon as finish() has been called, so each later hand-off is
        // silently dropped. Example: with an unknown provider, the banner pass opens AdsClass6 and
        // finishes; the native pass then calls startActivity again, finds isFinishing true, and
        // opens nothing.
        if (!isFinishing()) {
            super.startActivity(intent);
        }
    }

    /**
     * Makes two independent passes for the same provider: first the four banner frames, then the
     * native slot. In each pass an empty ID schedules the move to AdsClass6 after a delay instead
     * of loading. An unrecognised provider moves on at once in both passes; startActivity opens
     * the next screen only for the first hand-off. Nothing runs when ads are disabled.
     */
    public final void loadAds() {
        // Re-checks the flag because loadAds is also reached from the rewarded-ad failure
        // callbacks, not only from onCreate.
        if (AdConfig.enabled) {
            if (AdConfig.adNetwork.equals("admob1")) {
                // Only whether the banner ID is empty is checked here; each of the four frames is
                // then filled by its own AdManager.loadAdmobBanner call, in frame order.
                if (!AdConfig.admobBannerId1.equals("")) {
                    FrameLayout flBanner1 = findViewById(R.id.fl_banner1);
                    AdManager.loadAdmobBanner(this, flBanner1);
                    FrameLayout flBanner2 = findViewById(R.id.fl_banner2);
                    AdManager.loadAdmobBanner(this, flBanner2);
                    FrameLayout flBanner3 = findViewById(R.id.fl_banner3);
                    AdManager.loadAdmobBanner(this, flBanner3);
                    FrameLayout flBanner4 = findViewById(R.id.fl_banner4);
                    AdManager.loadAdmobBanner(this, flBanner4);
                } else {
                    // The no-argument Handler binds to the calling thread's Looper, here the main
                    // thread, so run() executes on the UI thread after 5000 ms. If the screen has
                    // already finished by then, the overridden startActivity drops this hand-off.
                    new Handler().postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            Intent intent = new Intent(AdsClass5.this, AdsClass6.class);
                            startActivity(intent);
                            finish();
                        }
                    }, 5000);
                }
            } else if (AdConfig.adNetwork.equals("admob3")) {
                if (!AdConfig.admobBannerId3.equals("")) {
                    FrameLayout flBanner1 = findViewById(R.id.fl_banner1);
                    // The "admob3" banners use AdManager.loadAdmobBannerAlt in place of
                    // loadAdmobBanner; the emptiness check reads admobBannerId3.
                    AdManager.loadAdmobBannerAlt(this, flBanner1);
                    FrameLayout flBanner2 = findViewById(R.id.fl_banner2);
                    AdManager.loadAdmobBannerAlt(this, flBanner2);
                    FrameLayout flBanner3 = findViewById(R.id.fl_banner3);
                    AdManager.loadAdmobBannerAlt(this, flBanner3);
                    FrameLayout flBanner4 = findViewById(R.id.fl_banner4);
                    AdManager.loadAdmobBannerAlt(this, flBanner4);
                } else {
                    new Handler().postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            Intent intent = new Intent(AdsClass5.this, AdsClass6.class);
                            startActivity(intent);
                            finish();
                        }
                    }, 5000);
                }
            } else if (AdConfig.adNetwork.equals("fb")) {
                if (!AdConfig.fbBannerId.equals("")) {
                    FrameLayout flBanner1 = findViewById(R.id.fl_banner1);
                    // For "fb", each frame is filled through AdManager.loadAdView after checking
                    // fbBannerId.
                    AdManager.loadAdView(this, flBanner1);
                    FrameLayout flBanner2 = findViewById(R.id.fl_banner2);
                    AdManager.loadAdView(this, flBanner2);
                    FrameLayout flBanner3 = findViewById(R.id.fl_banner3);
                    AdManager.loadAdView(this, flBanner3);
                    FrameLayout flBanner4 = findViewById(R.id.fl_banner4);
                    AdManager.loadAdView(this, flBanner4);
                } else {
                    new Handler().postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            Intent intent = new Intent(AdsClass5.this, AdsClass6.class);
                            startActivity(intent);
                            finish();
                        }
                    }, 5000);
                }
            } else {
                // An unknown provider leaves at once here, and the native pass below still runs
                // and reaches its own final else.
                Intent intent = new Intent(this, AdsClass6.class);
                startActivity(intent);
                finish();
            }
            // The native pass always runs after the banner pass and does not depend on how the
            // banners turned out; both read the same adNetwork value.
            if (AdConfig.adNetwork.equals("admob1")) {
                if (!AdConfig.admobNativeId1.equals("")) {
                    // The same TemplateView is handed to both listeners below, so the load
                    // callback and the ad-event callback act on one slot.
                    TemplateView templateView = findViewById(R.id.ll_native);
                    // Initialization is started without a completion listener, so the loader below
                    // is built and asked for an ad without waiting for it to finish.
                    MobileAds.initialize(this);
                    // Builds the native ad loader by hand, then requests a native ad
                    AdLoader adLoader;
                    // Test mode uses a fixed ad unit string with AdsClass5RedirectListener and
                    // AdsClass5NativeLoader. Other modes use admobNativeId1 with
                    // AdsClass5NativeLoadListener and AdsClass5TemplateShowTask. Both branches
                    // leave a usable adLoader for the shared request below.
                    if (AdConfig.mode.equals("Test")) {
                        Preconditions.checkNotNull(this, "context cannot be null");
                        // Request parameters come from the app settings held by
                        // MobileAdsSingleton.instance and are passed to the builder factory with
                        // the ad unit.
                        AppSettings appSettings = MobileAdsSingleton.instance.appSettings;
                        AdRequestParams requestParams = AdLoaderUtils.createRequestParams(appSettings);
                        AdLoaderBuilder loaderBuilder = (AdLoaderBuilder) new AdLoaderBuilderFactory(appSettings, this, "ca-app-pub-3940256099942544/2247696110", requestParams).create(this, false);
                        AdsClass5RedirectListener nativeLoadListener = new AdsClass5RedirectListener(this, templateView);
                        // A RemoteException here is only logged, and building and loading go on,
                        // so the ad can still be requested with no native listener attached.
                        try {
                            loaderBuilder.addNativeAdListener(new NativeAdListenerWrapper(nativeLoadListener));
                        } catch (RemoteException e) {
                            AdsLogger.warn("Failed to add google native ad listener", e);
                        }
                        AdsClass5NativeLoader nativeAdListener = new AdsClass5NativeLoader(this, this, templateView);
                        try {
                            loaderBuilder.setAdListener(new AdListenerWrapper(nativeAdListener));
                        } catch (RemoteException e) {
                            AdsLogger.warn("Failed to set AdListener.", e);
                        }
                        try {
                            // If building fails, a FailedAdLoaderService wrapping the error stands
                            // in for the service, so adLoader is never null when the load call
                            // below runs.
                            adLoader = new AdLoader(this, loaderBuilder.build(), AdRequestConverter.INSTANCE);
                        } catch (RemoteException e) {
                            AdErrorHolder errorHolder = AdLoaderUtils.createErrorHolder("Failed to build AdLoader.", e);
                            adLoader = new AdLoader(this, new FailedAdLoaderService(errorHolder), AdRequestConverter.INSTANCE);
                        }
                    } else {
                        String nativeAdUnitId = AdConfig.admobNativeId1;
                        Preconditions.checkNotNull(this, "context cannot be null");
                        AppSettings appSettings = MobileAdsSingleton.instance.appSettings;
                        AdRequestParams requestParams = AdLoaderUtils.createRequestParams(appSettings);
                        AdLoaderBuilder loaderBuilder = (AdLoaderBuilder) new AdLoaderBuilderFactory(appSettings, this, nativeAdUnitId, requestParams).create(this, false);
                        AdsClass5NativeLoadListener nativeLoadListener = new AdsClass5NativeLoadListener(this, templateView);
                        try {
                            loaderBuilder.addNativeAdListener(new NativeAdListenerWrapper(nativeLoadListener));
                        } catch (RemoteException e) {
                            AdsLogger.warn("Failed to add google native ad listener", e);
                        }
                        AdsClass5TemplateShowTask nativeAdListener = new AdsClass5TemplateShowTask(this, this, templateView);
                        try {
                            loaderBuilder.setAdListener(new AdListenerWrapper(nativeAdListener));
                        } catch (RemoteException e) {
                            AdsLogger.warn("Failed to set AdListener.", e);
                        }
                        try {
                            adLoader = new AdLoader(this, loaderBuilder.build(), AdRequestConverter.INSTANCE);
                        } catch (RemoteException e) {
                            AdErrorHolder errorHolder = AdLoaderUtils.createErrorHolder("Failed to build AdLoader.", e);
                            adLoader = new AdLoader(this, new FailedAdLoaderService(errorHolder), AdRequestConverter.INSTANCE);
                        }
                    }
                    AdRequestBuilder requestBuilder = new AdRequestBuilder();
                    // In both modes the request goes through buildRequestWithTestDevice with the
                    // same fixed string and the builder's own testDevices list.
                    AdRequestHolder adRequest = AdLoaderUtils.buildRequestWithTestDevice(requestBuilder.testDevices, "B3EEABB8EE11C2BE770B684D95219ECB", requestBuilder);
                    try {
                        // The request is converted with the loader's own context, then passed to
                        // its service. If that throws, the error is only logged and this pass
                        // schedules no move to AdsClass6.
                        adLoader.loaderService.loadAd(adLoader.requestConverter.convert(adLoader.context, adRequest));
                    } catch (RemoteException e) {
                        AdsLogger.error("Failed to load ad.", e);
                    }
                } else {
                    // An empty native ID waits 5000 ms and moves on, the same as an empty banner
                    // ID, so with both empty two identical hand-offs are scheduled and only the
                    // first opens AdsClass6.
                    new Handler().postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            Intent intent = new Intent(AdsClass5.this, AdsClass6.class);
                            startActivity(intent);
                            finish();
                        }
                    }, 5000);
                }
            } else if (AdConfig.adNetwork.equals("admob3")) {
                if (!AdConfig.admobNativeId3.equals("")) {
                    // The "admob3" native slot goes through loadNativeAd, which reads
                    // admobNativeId3.
                    loadNativeAd(this, findViewById(R.id.ll_native));
                } else {
                    new Handler().postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            Intent intent = new Intent(AdsClass5.this, AdsClass6.class);
                            startActivity(intent);
                            finish();
                        }
                    }, 5000);
                }

            } else if (AdConfig.adNetwork.equals("fb")) {
                if (!AdConfig.fbNativeBannerId.equals("")) {
                    // The "fb" native path passes both the NativeAdLayout and the TemplateView to
                    // AdsClass5BannerListener, which decides which one receives the loaded ad.
                    NativeAdLayout nativeAdLayout = findViewById(R.id.ll_fb_native);
                    TemplateView templateView = findViewById(R.id.ll_native);
                    NativeBannerAd nativeBannerAd;
                    if (AdConfig.mode.equals("Test")) {
                        // Test mode uses a fixed placement string in place of fbNativeBannerId.
                        nativeBannerAd = new NativeBannerAd(AdsClass5.this, "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID");
                    } else {
                        nativeBannerAd = new NativeBannerAd(AdsClass5.this, AdConfig.fbNativeBannerId);
                    }
                    // The new ad is also stored in the nativeBannerAd field, replacing any earlier
                    // value.
                    this.nativeBannerAd = nativeBannerAd;

                    nativeBannerAd.loadAd(nativeBannerAd.buildLoadAdConfig()
                            .withAdListener(new AdsClass5BannerListener(AdsClass5.this, AdsClass5.this, templateView, nativeAdLayout))
                            .build());
                } else {
                    new Handler().postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            Intent intent = new Intent(AdsClass5.this, AdsClass6.class);
                            startActivity(intent);
                            finish();
                        }
                    }, 5000);
                }
            } else {
                // The second immediate hand-off for an unknown provider; by now the banner pass
                // has called finish(), so startActivity ignores it.
                Intent intent = new Intent(this, AdsClass6.class);
                startActivity(intent);
                finish();
            }
        }
    }

    /**
     * Builds and requests a native ad the same way as the "admob1" path in loadAds, but with
     * admobNativeId3 and inline listeners. On success the ad is shown and the screen leaves
     * after 3000 ms. On failure it leaves at once. The success path navigates from AdsClass5.this
     * and the failure path from the passed activity, so callers should pass this activity.
     */
    public void loadNativeAd(final Activity activity, final TemplateView templateView) {
        // Initialization is again started without waiting, and the loader is assembled straight
        // after.
        MobileAds.initialize(activity);
        AdLoader adLoader;
        if (AdConfig.mode.equals("Test")) {
            Preconditions.checkNotNull(activity, "context cannot be null");
            AppSettings appSettings = MobileAdsSingleton.instance.appSettings;
            AdRequestParams requestParams = AdLoaderUtils.createRequestParams(appSettings);
            // The builder is created against the passed activity, while the success timer below
            // navigates from AdsClass5.this.
            AdLoaderBuilder loaderBuilder = (AdLoaderBuilder) new AdLoaderBuilderFactory(appSettings, activity, "ca-app-pub-3940256099942544/2247696110", requestParams).create(activity, false);
            NativeAd.OnNativeAdLoadedListener nativeAdLoadedListener = new NativeAd.OnNativeAdLoadedListener() {

                @Override
                public void onNativeAdLoaded(NativeAd nativeAd) {

                    // The slot is made visible before the ad is bound, so the TemplateView shows
                    // as soon as it has content.
                    templateView.setVisibility(View.VISIBLE);
                    templateView.setNativeAd(nativeAd);
                    // The native ad stays on screen for 3000 ms, two seconds less than the
                    // empty-ID delay in loadAds, before the hand-off.
                    new Handler().postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            Intent intent = new Intent(AdsClass5.this, AdsClass6.class);
                            startActivity(intent);
                            finish();
                        }
                    }, 3000);
                }
            };
            try {
                loaderBuilder.addNativeAdListener(new NativeAdListenerWrapper(nativeAdLoadedListener));
            } catch (RemoteException e) {
                AdsLogger.warn("Failed to add google native ad listener", e);
            }
            AdListener adListener = new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    // Failure moves on at once through the passed activity; when that is this
                    // screen, the call still goes through the overridden startActivity.
                    Intent intent = new Intent(activity, AdsClass6.class);
                    activity.startActivity(intent);
                    activity.finish();
                }
            };
            try {
                loaderBuilder.setAdListener(new AdListenerWrapper(adListener));
            } catch (RemoteException e) {
                AdsLogger.warn("Failed to set AdListener.", e);
            }
            try {
                // As in loadAds, a build failure is turned into a FailedAdLoaderService, so
                // adLoader is never null when the load call below runs.
                adLoader = new AdLoader(activity, loaderBuilder.build(), AdRequestConverter.INSTANCE);
            } catch (RemoteException e) {
                AdErrorHolder errorHolder = AdLoaderUtils.createErrorHolder("Failed to build AdLoader.", e);
                adLoader = new AdLoader(activity, new FailedAdLoaderService(errorHolder), AdRequestConverter.INSTANCE);
            }
        } else {
            // Outside Test mode the ad unit is admobNativeId3; the listeners are the same as in
            // the Test branch.
            String nativeAdUnitId = AdConfig.admobNativeId3;
            Preconditions.checkNotNull(activity, "context cannot be null");
            AppSettings appSettings = MobileAdsSingleton.instance.appSettings;
            AdRequestParams requestParams = AdLoaderUtils.createRequestParams(appSettings);
            AdLoaderBuilder loaderBuilder = (AdLoaderBuilder) new AdLoaderBuilderFactory(appSettings, activity, nativeAdUnitId, requestParams).create(activity, false);
            NativeAd.OnNativeAdLoadedListener nativeAdLoadedListener = new NativeAd.OnNativeAdLoadedListener() {

                @Override
                public void onNativeAdLoaded(NativeAd nativeAd) {
                    templateView.setVisibility(View.VISIBLE);
                    templateView.setNativeAd(nativeAd);
                    new Handler().postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            Intent intent = new Intent(AdsClass5.this, AdsClass6.class);
                            startActivity(intent);
                            finish();
                        }
                    }, 3000);
                }
            };
            try {
                loaderBuilder.addNativeAdListener(new NativeAdListenerWrapper(nativeAdLoadedListener));
            } catch (RemoteException e) {
                AdsLogger.warn("Failed to add google native ad listener", e);
            }
            AdListener adListener = new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    Intent intent = new Intent(activity, AdsClass6.class);
                    activity.startActivity(intent);
                    activity.finish();
                }
            };
            try {
                loaderBuilder.setAdListener(new AdListenerWrapper(adListener));
            } catch (RemoteException e) {
                AdsLogger.warn("Failed to set AdListener.", e);
            }
            try {
                adLoader = new AdLoader(activity, loaderBuilder.build(), AdRequestConverter.INSTANCE);
            } catch (RemoteException e) {
                AdErrorHolder errorHolder = AdLoaderUtils.createErrorHolder("Failed to build AdLoader.", e);
                adLoader = new AdLoader(activity, new FailedAdLoaderService(errorHolder), AdRequestConverter.INSTANCE);
            }
        }
        AdRequestBuilder requestBuilder = new AdRequestBuilder();
        // Built after the branch so both modes send the same request with the same fixed device
        // string.
        AdRequestHolder adRequest = AdLoaderUtils.buildRequestWithTestDevice(requestBuilder.testDevices, "B3EEABB8EE11C2BE770B684D95219ECB", requestBuilder);
        try {
            // A RemoteException is only logged, and then neither listener fires, so this method
            // schedules no move to the next screen.
            adLoader.loaderService.loadAd(adLoader.requestConverter.convert(adLoader.context, adRequest));
        } catch (RemoteException e) {
            AdsLogger.error("Failed to load ad.", e);
        }
    }

    /**
     * Loads the full-screen ad for the "admob3" provider into the shared AdManager.admobRewardedAdBackup
     * field and shows it on success. Whether it loads or fails, the progress dialog is hidden. On
     * failure the screen falls back to loadAds, so the banners and native ad are still requested.
     */
    public void loadAdmobRewardedAd(final Activity activity) {
        // The dialog is shown before the request, and both callbacks hide it, so it is dismissed
        // whether the ad loads or fails.
        ProgressDialog.showProgress(activity, false);
        AdRequest adRequest = new AdRequest(new AdRequest.Builder());
        if (AdConfig.mode.equals("Test")) {
            // Test mode loads a fixed ad unit through AdsClass5AltListener; other modes load
            // admob3RewardedId through AdsClass5Listener.
            RewardedAd.load(activity, "ca-app-pub-3940256099942544/5224354917", adRequest,
                    new AdsClass5AltListener() {
                        @Override
                        public void onAdLoaded(RewardedAd ad) {
                            // The ad is stored in the static field before use, so AdManager holds
                            // the shown ad after this callback returns.
                            AdManager.admobRewardedAdBackup = ad;
                            ProgressDialog.hideProgress();
                            // The ad is shown only when the stored reference is not null; what
                            // happens once it closes is left to AdsClass5AltListenerAdapter.
                            if (AdManager.admobRewardedAdBackup != null) {
                                // Inside this anonymous callback, "this" is the RewardedAdLoadCallback loader
                                // callback, not the activity. That is why the activity is passed
                                // separately as AdsClass5.this.
                                AdManager.admobRewardedAdBackup.show(AdsClass5.this, new AdsClass5AltListenerAdapter(this));
                            }
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            // Clearing the shared field keeps an earlier ad from being mistaken
                            // for this request's result.
                            AdManager.admobRewardedAdBackup = null;
                            ProgressDialog.hideProgress();
                            // Failure falls back to the normal banner and native passes, so the
                            // screen still moves on through loadAds' own hand-offs.
                            loadAds();
                        }
                    });
        } else {
            // The configured admob3RewardedId is used here; onCreate enters this method only after
            // checking that ID is not empty.
            RewardedAd.load(activity, AdConfig.admob3RewardedId, adRequest,
                    new AdsClass5Listener() {
                        @Override
                        public void onAdLoaded(RewardedAd ad) {
                            AdManager.admobRewardedAdBackup = ad;
                            ProgressDialog.hideProgress();
                            if (AdManager.admobRewardedAdBackup != null) {
                                // The callback itself is passed, so AdsClass5ListenerAdapter
                                // reaches the screen through its adsHost field.
                                AdManager.admobRewardedAdBackup.show(AdsClass5.this, new AdsClass5ListenerAdapter(this));
                            }
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            AdManager.admobRewardedAdBackup = null;
                            ProgressDialog.hideProgress();
                            loadAds();
                        }
                    });
        }
    }
}
