/*
 * Shows native ads on an interstitial screen and then moves the user on, with the ad network
 * picked by the static AdConfig.adNetwork. For "admob1", onCreate makes one native request whose
 * results go to app.welvevan listener classes. For "fb", it loads a NativeBannerAd that is handed
 * to AdsClass7BannerReloadListener. For "admob3", it starts a five-step chain: each step's
 * callbacks either call a later step for one of the ll_native views or, in the fourth and fifth
 * steps, post a 3-second hand-off. The hand-off raises the shared AdConfig.adCounter and opens
 * either VPN_MainActivity or a new AdsClass7. Ads turned off, an empty id or an unknown network go
 * straight to VPN_MainActivity.
 */
package com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.VPN_Ads_Activity;

import adsinternal.AdErrorHolder;
import adsinternal.AdListenerWrapper;
import adsinternal.AdLoaderBuilder;
import adsinternal.AdLoaderBuilderFactory;
import adsinternal.AdLoaderService;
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
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.view.View;

import app.ads.AdManager;
import app.ads2.AdConfig;
import app.welvevan.AdsClass7TemplateShowTask;
import app.welvevan.AdsClass7BannerReloadListener;
import app.welvevan.AdsClass7NativeLoadListener;
import app.welvevan.AdsClass7TemplateCallback;
import app.welvevan.AdsClass7TemplateLoadListener;

import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.R;
import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.VPN_Activity.VPN_MainActivity;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.RewardedVideoAd;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.common.internal.Preconditions;

import androidx.appcompat.app.AppCompatActivity;

/**
 * All of its work starts in onCreate. Later steps run from ad SDK callbacks or from delayed
 * Runnables, and these reach back to this instance through AdsClass7.this for findViewById,
 * startActivity and finish.
 */
public class AdsClass7 extends AppCompatActivity {

    /**
     * Set only in the fb branch of onCreate, to either the configured placement or the fixed Test
     * string; it stays null on every other path. It is public, so code outside this class can
     * reach the same ad object.
     */
    public NativeBannerAd bannerAd;

    /**
     * Chooses one ad path from AdConfig.enabled, AdConfig.adNetwork and the matching id. Each path
     * either starts an asynchronous load and returns, leaving what follows to listeners, or starts
     * VPN_MainActivity and finishes at once. The config strings are read with equals on the field
     * itself, so any of them that is reached must be non-null or this throws NullPointerException.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call. ll_native1 to ll_native4 and
        // ll_fb_native1 are all looked up in it, some of them later from ad callbacks.
        setContentView(R.layout.vpn_activity_ads2);
        // With ads disabled, this method loads no ad and leaves for the main screen at once.
        if (AdConfig.enabled) {
            // Network names are matched exactly, so a value such as "AdMob1" or one with a
            // trailing space falls through to the last else and goes to the main screen.
            if (AdConfig.adNetwork.equals("admob1")) {
                // Only the configured live id is checked, even in Test mode where the request uses
                // a fixed unit string instead. An empty id therefore skips the ad in both modes.
                if (!AdConfig.admobNativeId1.equals("")) {

                    // In each branch, only the native-ad listener receives this view; the
                    // AdListener-side class gets just the activity.
                    final TemplateView templateView = findViewById(R.id.ll_native1);
                    // Initialization is requested before the loader below is built. Each step of
                    // the admob3 chain repeats the same call for itself.
                    MobileAds.initialize(AdsClass7.this);

                    // These four locals are filled by whichever branch runs, so a single loadAd
                    // call after the if/else serves both Test and live mode.
                    AdRequestHolder adRequest;
                    AdLoaderService adService;
                    AdRequestConverter requestConverter;
                    Context loaderContext;
                    // The match is exact and case sensitive. Any other value, such as lowercase
                    // "test", takes the live branch and uses AdConfig.admobNativeId1.
                    if (AdConfig.mode.equals("Test")) {
                        // build the native ad loader through the ads SDK
                        Preconditions.checkNotNull(AdsClass7.this, "context cannot be null");
                        // One AppSettings object from the singleton feeds both the request
                        // parameters and the loader factory, so both work from the same shared
                        // state.
                        AppSettings appSettings = MobileAdsSingleton.instance.appSettings;
                        AdRequestParams requestParams = AdLoaderUtils.createRequestParams(appSettings);
                        // In Test mode, the fixed unit string replaces any configured id. The
                        // factory result is cast to AdLoaderBuilder; any other runtime type would
                        // fail here with ClassCastException before a listener is attached.
                        AdLoaderBuilder loaderBuilder = (AdLoaderBuilder) new AdLoaderBuilderFactory(appSettings, AdsClass7.this, "ca-app-pub-3940256099942544/2247696110", requestParams).create(AdsClass7.this, false);
                        // Test mode uses AdsClass7TemplateLoadListener and
                        // AdsClass7TemplateCallback, while live mode uses
                        // AdsClass7NativeLoadListener and AdsClass7TemplateShowTask. What happens
                        // after a load or a failure can therefore differ between the two modes.
                        AdsClass7TemplateLoadListener nativeListener = new AdsClass7TemplateLoadListener(AdsClass7.this, templateView);
                        try {
                            // A RemoteException here is only logged. The loader is still built and
                            // the request still sent, but without this native listener attached.
                            loaderBuilder.addNativeAdListener(new NativeAdListenerWrapper(nativeListener));
                        } catch (RemoteException e) {
                            AdsLogger.warn("Failed to add google native ad listener", e);
                        }
                        // Receives only the activity, not the template view, so anything it does
                        // with the screen has to go through the activity.
                        AdsClass7TemplateCallback adListener = new AdsClass7TemplateCallback(AdsClass7.this);
                        try {
                            // As with the native listener, a failure to set this is logged and
                            // loading goes on without it.
                            loaderBuilder.setAdListener(new AdListenerWrapper(adListener));
                        } catch (RemoteException e) {
                            AdsLogger.warn("Failed to set AdListener.", e);
                        }
                        AdLoader adLoader;
                        try {
                            // If building throws, the fallback AdLoader wraps a
                            // FailedAdLoaderService that carries the error. The lines below then
                            // still find a loaderService, requestConverter and context, and the
                            // single loadAd call runs the same way.
                            adLoader = new AdLoader(AdsClass7.this, loaderBuilder.build(), AdRequestConverter.INSTANCE);
                        } catch (RemoteException e) {
                            AdErrorHolder errorHolder = AdLoaderUtils.createErrorHolder("Failed to build AdLoader.", e);
                            adLoader = new AdLoader(AdsClass7.this, new FailedAdLoaderService(errorHolder), AdRequestConverter.INSTANCE);
                        }
                        AdRequestBuilder requestBuilder = new AdRequestBuilder();
                        // Both branches build the request alike, passing the builder's own
                        // testDevices list and the builder itself to buildRequestWithTestDevice.
                        adRequest = AdLoaderUtils.buildRequestWithTestDevice(requestBuilder.testDevices, "YOUR_TEST_DEVICE_ID", requestBuilder);
                        // The loader's fields are copied out so the call after the if/else can use
                        // the service directly and catch its RemoteException in one place.
                        adService = adLoader.loaderService;
                        requestConverter = adLoader.requestConverter;
                        loaderContext = adLoader.context;
                    } else {
                        // Live mode reads the same admobNativeId1 that the check above found
                        // non-empty.
                        String unitId = AdConfig.admobNativeId1;
                        Preconditions.checkNotNull(AdsClass7.this, "context cannot be null");
                        AppSettings appSettings = MobileAdsSingleton.instance.appSettings;
                        AdRequestParams requestParams = AdLoaderUtils.createRequestParams(appSettings);
                        AdLoaderBuilder loaderBuilder = (AdLoaderBuilder) new AdLoaderBuilderFactory(appSettings, AdsClass7.this, unitId, requestParams).create(AdsClass7.this, false);
                        // The live listener classes get the same arguments as their Test
                        // counterparts, this activity and templateView, so swapping one for the
                        // other changes no wiring.
                        AdsClass7NativeLoadListener nativeListener = new AdsClass7NativeLoadListener(AdsClass7.this, templateView);
                        try {
                            loaderBuilder.addNativeAdListener(new NativeAdListenerWrapper(nativeListener));
                        } catch (RemoteException e) {
                            AdsLogger.warn("Failed to add google native ad listener", e);
                        }
                        AdsClass7TemplateShowTask adListener = new AdsClass7TemplateShowTask(AdsClass7.this);
                        try {
                            loaderBuilder.setAdListener(new AdListenerWrapper(adListener));
                        } catch (RemoteException e) {
                            AdsLogger.warn("Failed to set AdListener.", e);
                        }
                        AdLoader adLoader;
                        try {
                            // Same build fallback as in the Test branch.
                            adLoader = new AdLoader(AdsClass7.this, loaderBuilder.build(), AdRequestConverter.INSTANCE);
                        } catch (RemoteException e) {
                            AdErrorHolder errorHolder = AdLoaderUtils.createErrorHolder("Failed to build AdLoader.", e);
                            adLoader = new AdLoader(AdsClass7.this, new FailedAdLoaderService(errorHolder), AdRequestConverter.INSTANCE);
                        }
                        AdRequestBuilder requestBuilder = new AdRequestBuilder();
                        adRequest = AdLoaderUtils.buildRequestWithTestDevice(requestBuilder.testDevices, "YOUR_TEST_DEVICE_ID", requestBuilder);
                        adService = adLoader.loaderService;
                        requestConverter = adLoader.requestConverter;
                        loaderContext = adLoader.context;
                    }
                    try {
                        // The holder is converted with the loader's own context before it is sent.
                        // A RemoteException is logged as an error and nothing else happens; this
                        // branch starts no navigation of its own.
                        adService.loadAd(requestConverter.convert(loaderContext, adRequest));
                    } catch (RemoteException e) {
                        AdsLogger.error("Failed to load ad.", e);
                    }

                } else {
                    // An empty admob1 id leaves at once. startActivity runs before finish, so the
                    // isFinishing check in the overridden startActivity still lets the launch
                    // through.
                    Intent intent = new Intent(AdsClass7.this, VPN_MainActivity.class);
                    startActivity(intent);
                    finish();
                }
            } else if (AdConfig.adNetwork.equals("admob3")) {
                if (!AdConfig.admobNativeId3.equals("")) {
                    // Only ll_native1 is passed in. The later chain steps look up ll_native2,
                    // ll_native3 and ll_native4 themselves through findViewById when their turn
                    // comes.
                    final TemplateView templateView = findViewById(R.id.ll_native1);

                    // admob3 goes through the five-step chain below instead of the single request
                    // used for admob1. Only admobNativeId3 is checked for empty before the chain starts.
                    loadFirstNativeAd(AdsClass7.this, templateView);
                } else {
                    // Same early exit as for admob1 when admobNativeId3 is empty; no chain step
                    // runs.
                    Intent intent = new Intent(AdsClass7.this, VPN_MainActivity.class);
                    startActivity(intent);
                    finish();
                }
            } else if (AdConfig.adNetwork.equals("fb")) {

                if (!AdConfig.fbNativeBannerId.equals("")) {
                    // Looked up before the ad is created and passed only to the listener, which is
                    // the only code in this class that can place the loaded banner into it.
                    final NativeAdLayout fbNativeLayout = findViewById(R.id.ll_fb_native1);

                    if (AdConfig.mode.equals("Test")) {
                        // Test mode uses a fixed placement string in place of AdConfig.fbNativeBannerId.
                        // The non-empty check above still has to pass to reach this point.
                        bannerAd = new NativeBannerAd(AdsClass7.this, "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID");
                    } else {
                        bannerAd = new NativeBannerAd(AdsClass7.this, AdConfig.fbNativeBannerId);
                    }

                    // What happens after a result, including any navigation, is left to
                    // AdsClass7BannerReloadListener. It receives this activity twice along with
                    // fbNativeLayout.
                    bannerAd.loadAd(bannerAd.buildLoadAdConfig().withAdListener(new AdsClass7BannerReloadListener(AdsClass7.this, AdsClass7.this, fbNativeLayout)).build());

                } else {
                    // An empty fb placement takes the same exit as the AdMob branches.
                    Intent intent = new Intent(AdsClass7.this, VPN_MainActivity.class);
                    startActivity(intent);
                    finish();
                }
            } else {
                // Any other adNetwork value ends up here and skips ads entirely.
                Intent intent = new Intent(AdsClass7.this, VPN_MainActivity.class);
                startActivity(intent);
                finish();
            }
        } else {
            // Ads off: go straight on to the next screen.
            startActivity(new Intent(this, VPN_MainActivity.class));
            finish();
        }
    }

    /** A delayed hand-off that fires after this screen finished (the user left) opens nothing. */
    @Override
    public void startActivity(Intent intent) {
        // The check reads isFinishing at the moment of the call, so callers must call
        // startActivity before finish, as every caller in this class does; the reverse order would
        // turn the launch into a silent no-op. A call that arrives after the user has left the
        // screen is dropped, while the code around it still runs.
        if (!isFinishing()) {
            super.startActivity(intent);
        }
    }

    /**
     * First step of the admob3 chain, filling the view it is given (ll_native1 from onCreate). On
     * success it moves to the second step for ll_native2. On failure it skips to the third step
     * for the same ll_native2, so the second slot gets a request either way.
     */
    public void loadFirstNativeAd(Activity activity, final TemplateView templateView) {
        // Each step initializes again before building its own loader, so a step does not depend on
        // an earlier one having done it.
        MobileAds.initialize(activity);

        // Filled by the Test or the live branch and used by the single loadAd call at the end, as
        // in onCreate.
        AdRequestHolder adRequest;
        AdLoaderService adService;
        AdRequestConverter requestConverter;
        Context loaderContext;
        if (AdConfig.mode.equals("Test")) {
            Preconditions.checkNotNull(activity, "context cannot be null");
            AppSettings appSettings = MobileAdsSingleton.instance.appSettings;
            AdRequestParams requestParams = AdLoaderUtils.createRequestParams(appSettings);
            // The Test branch differs from the live one only in this unit string; the listeners
            // below are the same in both.
            AdLoaderBuilder loaderBuilder = (AdLoaderBuilder) new AdLoaderBuilderFactory(appSettings, activity, "ca-app-pub-3940256099942544/2247696110", requestParams).create(activity, false);
            NativeAd.OnNativeAdLoadedListener nativeListener = new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAd nativeAd) {
                    // The view is made visible in the same callback that gives it the ad, so a
                    // slot whose load fails is never made visible by this code.
                    templateView.setVisibility(View.VISIBLE);
                    templateView.setNativeAd(nativeAd);

                    // findViewById is inferred as TemplateView from the parameter type, so
                    // ll_native2 must be a TemplateView in the layout or this throws
                    // ClassCastException. The next request starts only after this one has
                    // succeeded, so the steps never run side by side on this path.
                    loadSecondNativeAd(AdsClass7.this, findViewById(R.id.ll_native2));
                }
            };
            try {
                loaderBuilder.addNativeAdListener(new NativeAdListenerWrapper(nativeListener));
            } catch (RemoteException e) {
                AdsLogger.warn("Failed to add google native ad listener", e);
            }
            // Only onAdFailedToLoad is overridden, so other AdListener events such as clicks or
            // impressions do nothing here.
            AdListener adListener = new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError error) {
                    // On failure, the second step is skipped and the third step gets ll_native2,
                    // the slot the second step would have filled.
                    loadThirdNativeAd(AdsClass7.this, findViewById(R.id.ll_native2));
                }
            };
            try {
                loaderBuilder.setAdListener(new AdListenerWrapper(adListener));
            } catch (RemoteException e) {
                AdsLogger.warn("Failed to set AdListener.", e);
            }
            AdLoader adLoader;
            try {
                adLoader = new AdLoader(activity, loaderBuilder.build(), AdRequestConverter.INSTANCE);
            } catch (RemoteException e) {
                AdErrorHolder errorHolder = AdLoaderUtils.createErrorHolder("Failed to build AdLoader.", e);
                adLoader = new AdLoader(activity, new FailedAdLoaderService(errorHolder), AdRequestConverter.INSTANCE);
            }
            AdRequestBuilder requestBuilder = new AdRequestBuilder();
            // The request is built exactly as in onCreate.
            adRequest = AdLoaderUtils.buildRequestWithTestDevice(requestBuilder.testDevices, "YOUR_TEST_DEVICE_ID", requestBuilder);
            adService = adLoader.loaderService;
            requestConverter = adLoader.requestConverter;
            loaderContext = adLoader.context;
        } else {
            // Live unit for this step. When the step is reached from onCreate, this id has already
            // been checked as non-empty.
            String unitId = AdConfig.admobNativeId3;
            Preconditions.checkNotNull(activity, "context cannot be null");
            AppSettings appSettings = MobileAdsSingleton.instance.appSettings;
            AdRequestParams requestParams = AdLoaderUtils.createRequestParams(appSettings);
            AdLoaderBuilder loaderBuilder = (AdLoaderBuilder) new AdLoaderBuilderFactory(appSettings, activity, unitId, requestParams).create(activity, false);
            NativeAd.OnNativeAdLoadedListener nativeListener = new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAd nativeAd) {
                    templateView.setVisibility(View.VISIBLE);
                    templateView.setNativeAd(nativeAd);

                    // Same as the Test branch: success goes to the second step for ll_native2.
                    loadSecondNativeAd(AdsClass7.this, findViewById(R.id.ll_native2));
                }
            };
            try {
                loaderBuilder.addNativeAdListener(new NativeAdListenerWrapper(nativeListener));
            } catch (RemoteException e) {
                AdsLogger.warn("Failed to add google native ad listener", e);
            }
            AdListener adListener = new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError error) {
                    // And failure goes to the third step for ll_native2.
                    loadThirdNativeAd(AdsClass7.this, findViewById(R.id.ll_native2));
                }
            };
            try {
                loaderBuilder.setAdListener(new AdListenerWrapper(adListener));
            } catch (RemoteException e) {
                AdsLogger.warn("Failed to set AdListener.", e);
            }
            AdLoader adLoader;
            try {
                // Same build fallback as in onCreate: the error-carrying FailedAdLoaderService
                // keeps the final loadAd call reachable.
                adLoader = new AdLoader(activity, loaderBuilder.build(), AdRequestConverter.INSTANCE);
            } catch (RemoteException e) {
                AdErrorHolder errorHolder = AdLoaderUtils.createErrorHolder("Failed to build AdLoader.", e);
                adLoader = new AdLoader(activity, new FailedAdLoaderService(errorHolder), AdRequestConverter.INSTANCE);
            }
            AdRequestBuilder requestBuilder = new AdRequestBuilder();
            adRequest = AdLoaderUtils.buildRequestWithTestDevice(requestBuilder.testDevices, "YOUR_TEST_DEVICE_ID", requestBuilder);
            adService = adLoader.loaderService;
            requestConverter = adLoader.requestConverter;
            loaderContext = adLoader.context;
        }
        try {
            // If this throws, only the log is written and no later step is started from this
            // method. The chain then stops here without posting any hand-off.
            adService.loadAd(requestConverter.convert(loaderContext, adRequest));
        } catch (RemoteException e) {
            AdsLogger.error("Failed to load ad.", e);
        }
    }

    /**
     * Second step, started in this class only after the first step succeeded. Success moves to the
     * fourth step for ll_native3. Failure calls the third step for ll_native2, so that slot gets
     * another request from a different step.
     */
    public void loadSecondNativeAd(Activity activity, final TemplateView templateView) {
        MobileAds.initialize(activity);

        AdRequestHolder adRequest;
        AdLoaderService adService;
        AdRequestConverter requestConverter;
        Context loaderContext;
        if (AdConfig.mode.equals("Test")) {
            Preconditions.checkNotNull(activity, "context cannot be null");
            AppSettings appSettings = MobileAdsSingleton.instance.appSettings;
            AdRequestParams requestParams = AdLoaderUtils.createRequestParams(appSettings);
            // The Test unit string is the same in all five steps, so in Test mode every slot
            // requests from one unit.
            AdLoaderBuilder loaderBuilder = (AdLoaderBuilder) new AdLoaderBuilderFactory(appSettings, activity, "ca-app-pub-3940256099942544/2247696110", requestParams).create(activity, false);
            NativeAd.OnNativeAdLoadedListener nativeListener = new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAd nativeAd) {
                    templateView.setVisibility(View.VISIBLE);
                    templateView.setNativeAd(nativeAd);

                    // Success skips the third step, which only serves as a fallback for
                    // ll_native2, and goes on to the fourth step for ll_native3.
                    loadFourthNativeAd(AdsClass7.this, findViewById(R.id.ll_native3));
                }
            };
            try {
                loaderBuilder.addNativeAdListener(new NativeAdListenerWrapper(nativeListener));
            } catch (RemoteException e) {
                AdsLogger.warn("Failed to add google native ad listener", e);
            }
            AdListener adListener = new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError error) {
                    // The third step becomes a second try for this same ll_native2 view; if it
                    // fails too, it moves on to the fifth step.
                    loadThirdNativeAd(AdsClass7.this, findViewById(R.id.ll_native2));
                }
            };
            try {
                loaderBuilder.setAdListener(new AdListenerWrapper(adListener));
            } catch (RemoteException e) {
                AdsLogger.warn("Failed to set AdListener.", e);
            }
            AdLoader adLoader;
            try {
                adLoader = new AdLoader(activity, loaderBuilder.build(), AdRequestConverter.INSTANCE);
            } catch (RemoteException e) {
                AdErrorHolder errorHolder = AdLoaderUtils.createErrorHolder("Failed to build AdLoader.", e);
                adLoader = new AdLoader(activity, new FailedAdLoaderService(errorHolder), AdRequestConverter.INSTANCE);
            }
            AdRequestBuilder requestBuilder = new AdRequestBuilder();
            adRequest = AdLoaderUtils.buildRequestWithTestDevice(requestBuilder.testDevices, "YOUR_TEST_DEVICE_ID", requestBuilder);
            adService = adLoader.loaderService;
            requestConverter = adLoader.requestConverter;
            loaderContext = adLoader.context;
        } else {
            // Live mode in this step reads AdConfig.admobNativeId1, unlike the first, third and fifth
            // steps, which read AdConfig.admobNativeId3.
            String unitId = AdConfig.admobNativeId1;
            Preconditions.checkNotNull(activity, "context cannot be null");
            AppSettings appSettings = MobileAdsSingleton.instance.appSettings;
            AdRequestParams requestParams = AdLoaderUtils.createRequestParams(appSettings);
            AdLoaderBuilder loaderBuilder = (AdLoaderBuilder) new AdLoaderBuilderFactory(appSettings, activity, unitId, requestParams).create(activity, false);
            NativeAd.OnNativeAdLoadedListener nativeListener = new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAd nativeAd) {
                    templateView.setVisibility(View.VISIBLE);
                    templateView.setNativeAd(nativeAd);

                    // Live success path, matching the Test branch: the fourth step for ll_native3.
                    loadFourthNativeAd(AdsClass7.this, findViewById(R.id.ll_native3));
                }
            };
            try {
                loaderBuilder.addNativeAdListener(new NativeAdListenerWrapper(nativeListener));
            } catch (RemoteException e) {
                AdsLogger.warn("Failed to add google native ad listener", e);
            }
            AdListener adListener = new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError error) {
                    // Live failure path, matching the Test branch: the third step for ll_native2.
                    loadThirdNativeAd(AdsClass7.this, findViewById(R.id.ll_native2));
                }
            };
            try {
                loaderBuilder.setAdListener(new AdListenerWrapper(adListener));
            } catch (RemoteException e) {
                AdsLogger.warn("Failed to set AdListener.", e);
            }
            AdLoader adLoader;
            try {
                adLoader = new AdLoader(activity, loaderBuilder.build(), AdRequestConverter.INSTANCE);
            } catch (RemoteException e) {
                AdErrorHolder errorHolder = AdLoaderUtils.createErrorHolder("Failed to build AdLoader.", e);
                adLoader = new AdLoader(activity, new FailedAdLoaderService(errorHolder), AdRequestConverter.INSTANCE);
            }
            AdRequestBuilder requestBuilder = new AdRequestBuilder();
            adRequest = AdLoaderUtils.buildRequestWithTestDevice(requestBuilder.testDevices, "YOUR_TEST_DEVICE_ID", requestBuilder);
            adService = adLoader.loaderService;
            requestConverter = adLoader.requestConverter;
            loaderContext = adLoader.context;
        }
        try {
            // A RemoteException here is logged and the chain ends with no hand-off, as in the
            // first step.
            adService.loadAd(requestConverter.convert(loaderContext, adRequest));
        } catch (RemoteException e) {
            AdsLogger.error("Failed to load ad.", e);
        }

    }

    /**
     * Third step, the fallback for ll_native2, reached when the first or the second step fails.
     * Success goes to the fourth step for ll_native3. Failure goes straight to the fifth step for
     * ll_native3, so ll_native3 gets a request either way.
     */
    public void loadThirdNativeAd(Activity activity, final TemplateView templateView) {
        MobileAds.initialize(activity);

        AdRequestHolder adRequest;
        AdLoaderService adService;
        AdRequestConverter requestConverter;
        Context loaderContext;
        if (AdConfig.mode.equals("Test")) {
            Preconditions.checkNotNull(activity, "context cannot be null");
            AppSettings appSettings = MobileAdsSingleton.instance.appSettings;
            AdRequestParams requestParams = AdLoaderUtils.createRequestParams(appSettings);
            AdLoaderBuilder loaderBuilder = (AdLoaderBuilder) new AdLoaderBuilderFactory(appSettings, activity, "ca-app-pub-3940256099942544/2247696110", requestParams).create(activity, false);
            NativeAd.OnNativeAdLoadedListener nativeListener = new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAd nativeAd) {
                    templateView.setVisibility(View.VISIBLE);
                    templateView.setNativeAd(nativeAd);

                    // This is the same next step as on the second step's success path, so both
                    // routes into ll_native3 meet at the fourth step.
                    loadFourthNativeAd(AdsClass7.this, findViewById(R.id.ll_native3));
                }
            };
            try {
                loaderBuilder.addNativeAdListener(new NativeAdListenerWrapper(nativeListener));
            } catch (RemoteException e) {
                AdsLogger.warn("Failed to add google native ad listener", e);
            }
            AdListener adListener = new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError error) {
                    // Failure skips the fourth step. The fifth step then fills ll_native3 if it
                    // can and posts the hand-off in either case.
                    loadFifthNativeAd(AdsClass7.this, findViewById(R.id.ll_native3));
                }
            };
            try {
                loaderBuilder.setAdListener(new AdListenerWrapper(adListener));
            } catch (RemoteException e) {
                AdsLogger.warn("Failed to set AdListener.", e);
            }
            AdLoader adLoader;
            try {
                adLoader = new AdLoader(activity, loaderBuilder.build(), AdRequestConverter.INSTANCE);
            } catch (RemoteException e) {
                AdErrorHolder errorHolder = AdLoaderUtils.createErrorHolder("Failed to build AdLoader.", e);
                adLoader = new AdLoader(activity, new FailedAdLoaderService(errorHolder), AdRequestConverter.INSTANCE);
            }
            AdRequestBuilder requestBuilder = new AdRequestBuilder();
            adRequest = AdLoaderUtils.buildRequestWithTestDevice(requestBuilder.testDevices, "YOUR_TEST_DEVICE_ID", requestBuilder);
            adService = adLoader.loaderService;
            requestConverter = adLoader.requestConverter;
            loaderContext = adLoader.context;
        } else {
            // Live mode here reads admobNativeId3, the id that onCreate checked.
            String unitId = AdConfig.admobNativeId3;
            Preconditions.checkNotNull(activity, "context cannot be null");
            AppSettings appSettings = MobileAdsSingleton.instance.appSettings;
            AdRequestParams requestParams = AdLoaderUtils.createRequestParams(appSettings);
            AdLoaderBuilder loaderBuilder = (AdLoaderBuilder) new AdLoaderBuilderFactory(appSettings, activity, unitId, requestParams).create(activity, false);
            NativeAd.OnNativeAdLoadedListener nativeListener = new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAd nativeAd) {
                    templateView.setVisibility(View.VISIBLE);
                    templateView.setNativeAd(nativeAd);

                    // Live success path, matching the Test branch.
                    loadFourthNativeAd(AdsClass7.this, findViewById(R.id.ll_native3));
                }
            };
            try {
                loaderBuilder.addNativeAdListener(new NativeAdListenerWrapper(nativeListener));
            } catch (RemoteException e) {
                AdsLogger.warn("Failed to add google native ad listener", e);
            }
            AdListener adListener = new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError error) {
                    // Live failure path, matching the Test branch.
                    loadFifthNativeAd(AdsClass7.this, findViewById(R.id.ll_native3));
                }
            };
            try {
                loaderBuilder.setAdListener(new AdListenerWrapper(adListener));
            } catch (RemoteException e) {
                AdsLogger.warn("Failed to set AdListener.", e);
            }
            AdLoader adLoader;
            try {
                adLoader = new AdLoader(activity, loaderBuilder.build(), AdRequestConverter.INSTANCE);
            } catch (RemoteException e) {
                AdErrorHolder errorHolder = AdLoaderUtils.createErrorHolder("Failed to build AdLoader.", e);
                adLoader = new AdLoader(activity, new FailedAdLoaderService(errorHolder), AdRequestConverter.INSTANCE);
            }
            AdRequestBuilder requestBuilder = new AdRequestBuilder();
            adRequest = AdLoaderUtils.buildRequestWithTestDevice(requestBuilder.testDevices, "YOUR_TEST_DEVICE_ID", requestBuilder);
            adService = adLoader.loaderService;
            requestConverter = adLoader.requestConverter;
            loaderContext = adLoader.context;
        }
        try {
            // A RemoteException here is logged and the chain ends with no hand-off.
            adService.loadAd(requestConverter.convert(loaderContext, adRequest));
        } catch (RemoteException e) {
            AdsLogger.error("Failed to load ad.", e);
        }
    }

    /**
     * Fourth step, filling ll_native3. Success shows the ad, gives ll_native4 to
     * AdManager.loadNativeAd and posts the 3-second hand-off. Failure calls the fifth step for the
     * same ll_native3, which then takes over the hand-off.
     */
    public void loadFourthNativeAd(Activity activity, final TemplateView templateView) {
        MobileAds.initialize(activity);

        AdRequestHolder adRequest;
        AdLoaderService adService;
        AdRequestConverter requestConverter;
        Context loaderContext;
        if (AdConfig.mode.equals("Test")) {
            Preconditions.checkNotNull(activity, "context cannot be null");
            AppSettings appSettings = MobileAdsSingleton.instance.appSettings;
            AdRequestParams requestParams = AdLoaderUtils.createRequestParams(appSettings);
            AdLoaderBuilder loaderBuilder = (AdLoaderBuilder) new AdLoaderBuilderFactory(appSettings, activity, "ca-app-pub-3940256099942544/2247696110", requestParams).create(activity, false);
            NativeAd.OnNativeAdLoadedListener nativeListener = new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAd nativeAd) {
                    // The view is shown before the AdManager call and before the hand-off is
                    // posted, so the ad stays on screen for the whole delay.
                    templateView.setVisibility(View.VISIBLE);
                    templateView.setNativeAd(nativeAd);

                    // What AdManager.loadNativeAd does with ll_native4 is decided elsewhere. The
                    // hand-off below is posted as soon as that call returns, whatever it has
                    // started.
                    AdManager.loadNativeAd(AdsClass7.this, findViewById(R.id.ll_native4));

                    // every fourth pass goes back to the main screen, otherwise this screen opens again
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The Runnable runs even if the user leaves this screen during the
                            // 3000 ms delay. adCounter is still raised, but the overridden
                            // startActivity then drops the launch.
                            AdConfig.adCounter++;
                            final Intent intent;
                            // adCounter is static and shared by every copy of this screen, so
                            // the count carries across reopened instances. Starting from 0, passes
                            // one, two and three each open another AdsClass7, and pass four opens
                            // VPN_MainActivity; then the cycle repeats with 5, 6, 7 and 8.
                            if (AdConfig.adCounter % 4 == 0) {
                                // Going to VPN_MainActivity ends the current cycle. The next
                                // AdsClass7 that opens continues counting from the value left
                                // here.
                                intent = new Intent(AdsClass7.this, VPN_MainActivity.class);
                                startActivity(intent);
                                finish();
                            } else {
                                // Both branches finish this instance, so the reopened copy
                                // replaces it.
                                intent = new Intent(AdsClass7.this, AdsClass7.class);
                                startActivity(intent);
                                finish();
                            }
                        }
                    }, 3000);
                }
            };
            try {
                // Test-branch listener registration follows the same rules as in the earlier
                // steps: a RemoteException is only logged.
                loaderBuilder.addNativeAdListener(new NativeAdListenerWrapper(nativeListener));
            } catch (RemoteException e) {
                AdsLogger.warn("Failed to add google native ad listener", e);
            }
            AdListener adListener = new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError error) {
                    // Failure passes the same ll_native3 to the fifth step, which posts the
                    // hand-off itself, so this path still leaves the screen.
                    loadFifthNativeAd(AdsClass7.this, findViewById(R.id.ll_native3));
                }
            };
            try {
                loaderBuilder.setAdListener(new AdListenerWrapper(adListener));
            } catch (RemoteException e) {
                AdsLogger.warn("Failed to set AdListener.", e);
            }
            AdLoader adLoader;
            try {
                // Build fallback as in the other steps.
                adLoader = new AdLoader(activity, loaderBuilder.build(), AdRequestConverter.INSTANCE);
            } catch (RemoteException e) {
                AdErrorHolder errorHolder = AdLoaderUtils.createErrorHolder("Failed to build AdLoader.", e);
                adLoader = new AdLoader(activity, new FailedAdLoaderService(errorHolder), AdRequestConverter.INSTANCE);
            }
            AdRequestBuilder requestBuilder = new AdRequestBuilder();
            adRequest = AdLoaderUtils.buildRequestWithTestDevice(requestBuilder.testDevices, "YOUR_TEST_DEVICE_ID", requestBuilder);
            adService = adLoader.loaderService;
            requestConverter = adLoader.requestConverter;
            loaderContext = adLoader.context;
        } else {
            // As in the second step, live mode here reads AdConfig.admobNativeId1 rather than
            // AdConfig.admobNativeId3.
            String unitId = AdConfig.admobNativeId1;
            Preconditions.checkNotNull(activity, "context cannot be null");
            AppSettings appSettings = MobileAdsSingleton.instance.appSettings;
            AdRequestParams requestParams = AdLoaderUtils.createRequestParams(appSettings);
            AdLoaderBuilder loaderBuilder = (AdLoaderBuilder) new AdLoaderBuilderFactory(appSettings, activity, unitId, requestParams).create(activity, false);
            NativeAd.OnNativeAdLoadedListener nativeListener = new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAd nativeAd) {
                    templateView.setVisibility(View.VISIBLE);
                    // The live branch shows the ad, calls AdManager.loadNativeAd and posts the
                    // hand-off exactly like the Test branch.
                    templateView.setNativeAd(nativeAd);

                    AdManager.loadNativeAd(AdsClass7.this, findViewById(R.id.ll_native4));

                    // The no-argument Handler takes the Looper of the thread running this
                    // callback, and the Runnable runs on that thread 3000 ms later.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            AdConfig.adCounter++;
                            final Intent intent;
                            // Worked case: if adCounter is 6 from earlier passes, this run makes
                            // it 7 and reopens AdsClass7. The run after that makes it 8, and since
                            // 8 % 4 == 0 it sends the user to VPN_MainActivity.
                            if (AdConfig.adCounter % 4 == 0) {
                                intent = new Intent(AdsClass7.this, VPN_MainActivity.class);
                                startActivity(intent);
                                finish();
                            } else {
                                // The new AdsClass7 starts again from onCreate, so it rereads
                                // AdConfig and takes whichever network branch the config then
                                // selects.
                                intent = new Intent(AdsClass7.this, AdsClass7.class);
                                startActivity(intent);
                                finish();
                            }
                        }
                    }, 3000);
                }
            };
            try {
                loaderBuilder.addNativeAdListener(new NativeAdListenerWrapper(nativeListener));
            } catch (RemoteException e) {
                AdsLogger.warn("Failed to add google native ad listener", e);
            }
            AdListener adListener = new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError error) {
                    // Live failure path, matching the Test branch.
                    loadFifthNativeAd(AdsClass7.this, findViewById(R.id.ll_native3));
                }
            };
            try {
                loaderBuilder.setAdListener(new AdListenerWrapper(adListener));
            } catch (RemoteException e) {
                AdsLogger.warn("Failed to set AdListener.", e);
            }
            AdLoader adLoader;
            try {
                adLoader = new AdLoader(activity, loaderBuilder.build(), AdRequestConverter.INSTANCE);
            } catch (RemoteException e) {
                AdErrorHolder errorHolder = AdLoaderUtils.createErrorHolder("Failed to build AdLoader.", e);
                adLoader = new AdLoader(activity, new FailedAdLoaderService(errorHolder), AdRequestConverter.INSTANCE);
            }
            AdRequestBuilder requestBuilder = new AdRequestBuilder();
            adRequest = AdLoaderUtils.buildRequestWithTestDevice(requestBuilder.testDevices, "YOUR_TEST_DEVICE_ID", requestBuilder);
            adService = adLoader.loaderService;
            requestConverter = adLoader.requestConverter;
            loaderContext = adLoader.context;
        }
        try {
            // A RemoteException here is logged; neither listener below is called from this method,
            // so no hand-off is posted.
            adService.loadAd(requestConverter.convert(loaderContext, adRequest));
        } catch (RemoteException e) {
            AdsLogger.error("Failed to load ad.", e);
        }
    }

    /**
     * Last step of the chain, filling ll_native3. Both callbacks end in the same 3-second
     * hand-off, so whichever one fires, the screen moves on whether or not the ad loaded.
     */
    public void loadFifthNativeAd(Activity activity, final TemplateView templateView) {
        MobileAds.initialize(activity);

        AdRequestHolder adRequest;
        AdLoaderService adService;
        AdRequestConverter requestConverter;
        Context loaderContext;
        if (AdConfig.mode.equals("Test")) {
            Preconditions.checkNotNull(activity, "context cannot be null");
            AppSettings appSettings = MobileAdsSingleton.instance.appSettings;
            AdRequestParams requestParams = AdLoaderUtils.createRequestParams(appSettings);
            AdLoaderBuilder loaderBuilder = (AdLoaderBuilder) new AdLoaderBuilderFactory(appSettings, activity, "ca-app-pub-3940256099942544/2247696110", requestParams).create(activity, false);
            NativeAd.OnNativeAdLoadedListener nativeListener = new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAd nativeAd) {
                    // As in the other steps, the slot becomes visible only when an ad has arrived
                    // for it.
                    templateView.setVisibility(View.VISIBLE);
                    templateView.setNativeAd(nativeAd);

                    // Unlike the fourth step, this calls AdManager.loadNativeAdAlt for ll_native4.
                    AdManager.loadNativeAdAlt(AdsClass7.this, findViewById(R.id.ll_native4));

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            AdConfig.adCounter++;
                            final Intent intent;
                            if (AdConfig.adCounter % 4 == 0) {
                                intent = new Intent(AdsClass7.this, VPN_MainActivity.class);
                                startActivity(intent);
                                finish();
                            } else {
                                intent = new Intent(AdsClass7.this, AdsClass7.class);
                                startActivity(intent);
                                finish();
                            }
                        }
                    }, 3000);
                }
            };
            try {
                loaderBuilder.addNativeAdListener(new NativeAdListenerWrapper(nativeListener));
            } catch (RemoteException e) {
                AdsLogger.warn("Failed to add google native ad listener", e);
            }
            AdListener adListener = new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError error) {
                    // Failure shows nothing but still posts the hand-off, so a failed last step
                    // holds the user for the same 3000 ms as a success.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The counter also rises on failure, so a failed pass counts toward
                            // the fourth-pass exit just like one that showed an ad.
                            AdConfig.adCounter++;
                            final Intent intent;
                            if (AdConfig.adCounter % 4 == 0) {
                                intent = new Intent(AdsClass7.this, VPN_MainActivity.class);
                                startActivity(intent);
                                finish();
                            } else {
                                intent = new Intent(AdsClass7.this, AdsClass7.class);
                                startActivity(intent);
                                finish();
                            }
                        }
                    }, 3000);
                }
            };
            // If setting this listener fails, the failure path loses its hand-off, and only a
            // successful load would then move the screen on.
            try {
                loaderBuilder.setAdListener(new AdListenerWrapper(adListener));
            } catch (RemoteException e) {
                AdsLogger.warn("Failed to set AdListener.", e);
            }
            AdLoader adLoader;
            try {
                adLoader = new AdLoader(activity, loaderBuilder.build(), AdRequestConverter.INSTANCE);
            } catch (RemoteException e) {
                AdErrorHolder errorHolder = AdLoaderUtils.createErrorHolder("Failed to build AdLoader.", e);
                adLoader = new AdLoader(activity, new FailedAdLoaderService(errorHolder), AdRequestConverter.INSTANCE);
            }
            AdRequestBuilder requestBuilder = new AdRequestBuilder();
            adRequest = AdLoaderUtils.buildRequestWithTestDevice(requestBuilder.testDevices, "YOUR_TEST_DEVICE_ID", requestBuilder);
            adService = adLoader.loaderService;
            requestConverter = adLoader.requestConverter;
            loaderContext = adLoader.context;
        } else {
            // Live unit for the last step: the same admobNativeId3 that the first and third steps
            // read.
            String unitId = AdConfig.admobNativeId3;
            Preconditions.checkNotNull(activity, "context cannot be null");
            AppSettings appSettings = MobileAdsSingleton.instance.appSettings;
            AdRequestParams requestParams = AdLoaderUtils.createRequestParams(appSettings);
            AdLoaderBuilder loaderBuilder = (AdLoaderBuilder) new AdLoaderBuilderFactory(appSettings, activity, unitId, requestParams).create(activity, false);
            NativeAd.OnNativeAdLoadedListener nativeListener = new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAd nativeAd) {
                    templateView.setVisibility(View.VISIBLE);
                    templateView.setNativeAd(nativeAd);

                    // The live branch likewise hands ll_native4 to AdManager.loadNativeAdAlt.
                    AdManager.loadNativeAdAlt(AdsClass7.this, findViewById(R.id.ll_native4));

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The counter rule is the same as in the fourth step: raise, then test
                            // the new value with % 4.
                            AdConfig.adCounter++;
                            final Intent intent;
                            if (AdConfig.adCounter % 4 == 0) {
                                intent = new Intent(AdsClass7.this, VPN_MainActivity.class);
                                startActivity(intent);
                                finish();
                            } else {
                                intent = new Intent(AdsClass7.this, AdsClass7.class);
                                startActivity(intent);
                                finish();
                            }
                        }
                    }, 3000);
                }
            };
            try {
                loaderBuilder.addNativeAdListener(new NativeAdListenerWrapper(nativeListener));
            } catch (RemoteException e) {
                AdsLogger.warn("Failed to add google native ad listener", e);
            }
            AdListener adListener = new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError error) {
                    // The live failure path also posts the hand-off without showing anything.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // As in the Test branch, a failure counts as a pass.
                            AdConfig.adCounter++;
                            final Intent intent;
                            if (AdConfig.adCounter % 4 == 0) {
                                intent = new Intent(AdsClass7.this, VPN_MainActivity.class);
                                startActivity(intent);
                                finish();
                            } else {
                                intent = new Intent(AdsClass7.this, AdsClass7.class);
                                startActivity(intent);
                                finish();
                            }
                        }
                    }, 3000);
                }
            };
            try {
                loaderBuilder.setAdListener(new AdListenerWrapper(adListener));
            } catch (RemoteException e) {
                AdsLogger.warn("Failed to set AdListener.", e);
            }
            AdLoader adLoader;
            try {
                adLoader = new AdLoader(activity, loaderBuilder.build(), AdRequestConverter.INSTANCE);
            } catch (RemoteException e) {
                AdErrorHolder errorHolder = AdLoaderUtils.createErrorHolder("Failed to build AdLoader.", e);
                // Build fallback as in the other steps.
                adLoader = new AdLoader(activity, new FailedAdLoaderService(errorHolder), AdRequestConverter.INSTANCE);
            }
            AdRequestBuilder requestBuilder = new AdRequestBuilder();
            adRequest = AdLoaderUtils.buildRequestWithTestDevice(requestBuilder.testDevices, "YOUR_TEST_DEVICE_ID", requestBuilder);
            adService = adLoader.loaderService;
            requestConverter = adLoader.requestConverter;
            loaderContext = adLoader.context;
        }
        try {
            // If this throws, neither callback's hand-off is posted from this method and no
            // further step exists to call. This instance then does not navigate on its own.
            adService.loadAd(requestConverter.convert(loaderContext, adRequest));
        } catch (RemoteException e) {
            AdsLogger.error("Failed to load ad.", e);
        }
    }

    /**
     * Releases the rewarded video ad held by AdManager and clears the shared reference. Later code
     * that checks it for null then does not reach an ad that was already destroyed here. Only a
     * used-up ad is released; one still loading or unshown belongs to the next screen, which has
     * already started.
     */
    @Override
    public void onDestroy() {

        // The static field is read once into a local, so the null check, isAdInvalidated and
        // destroy all act on one object.
        RewardedVideoAd rewardedVideoAd = AdManager.rewardedVideoAd;
        if (rewardedVideoAd != null && rewardedVideoAd.isAdInvalidated()) {
            rewardedVideoAd.destroy();
            AdManager.rewardedVideoAd = null;
        }

        // super.onDestroy has to be called, or the framework throws SuperNotCalledException; here
        // it comes after the rewarded ad is released.
        super.onDestroy();
    }
}
