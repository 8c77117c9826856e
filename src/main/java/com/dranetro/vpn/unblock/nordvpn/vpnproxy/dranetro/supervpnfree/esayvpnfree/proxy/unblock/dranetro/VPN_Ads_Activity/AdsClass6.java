/*
 * Shows native ads on a holding screen, then moves the user on to VPN_MainActivity. onCreate reads
 * the static AdConfig values and picks a path. "admob1" requests one ad into ll_native1 and leaves
 * its outcome to the Ads6 callback objects. "admob3" starts a chain in which each step's load or
 * failure callback starts a later step. "fb" loads a NativeBannerAd into ll_fb_native1. Disabled
 * ads, another network or an empty id go straight on. The chain's steps 4 and 5 post the hand-off
 * after 3000 ms, and the startActivity override drops it once the screen is finishing.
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

import app.ads.AdManager;
import app.ads2.AdConfig;
import app.welvevan.Ads6FbNativeReloadListener2;
import app.welvevan.Ads6NativeFallbackTask;
import app.welvevan.Ads6NativeReloadTask;
import app.welvevan.Ads6TemplateRevealCallback;
import app.welvevan.Ads6TemplateShowCallback;

import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.R;
import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.VPN_Activity.VPN_MainActivity;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.common.internal.Preconditions;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Extends AppCompatActivity, so findViewById inside the step callbacks searches the layout set in
 * onCreate, whatever Activity a step was given as its context.
 */
public class AdsClass6 extends AppCompatActivity {

    /**
     * Holds the banner created on the fb path so it stays reachable after onCreate returns; it
     * stays null on every other path.
     */
    public NativeBannerAd nativeBannerAd;
    /**
     * Every branch runs synchronously and only sends a request; ads arrive later through
     * listeners. The only immediate hand-offs are the branches with no ad to load.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, or the lookups for ll_native1 and
        // ll_fb_native1 return null.
        setContentView(R.layout.vpn_activity_ads2);

        // adsEnabled gates everything; when it is false no ad SDK call is made at all.
        if (AdConfig.adsEnabled) {
            // adNetwork is matched exactly and case-sensitively against "admob1", "admob3" and
            // "fb"; any other value reaches the final else and leaves at once.
            if (AdConfig.adNetwork.equals("admob1")) {
                // An empty admobNativeId1 counts as no ad configured, even in Test mode, where the
                // request uses a fixed unit id instead of this one.
                if (!AdConfig.admobNativeId1.equals("")) {
                    // ll_native1 is also the slot the admob3 chain starts from.
                    final TemplateView templateView = findViewById(R.id.ll_native1);
                    // Initialization is requested before the loader is built; the admob3 steps
                    // repeat this call on every step.
                    MobileAds.initialize(this);
                    AdLoader adLoader;
                    AdRequestHolder adRequest;
                    // Test mode uses a fixed unit id, and otherwise admobNativeId1 is used. The
                    // callback classes also differ between the two branches.
                    if (AdConfig.adMode.equals("Test")) {
                        // The argument is this activity, which is never null, so this check cannot
                        // throw here; in the step methods the same check guards the context
                        // parameter.
                        Preconditions.checkNotNull(this, "context cannot be null");
                        // Settings come from the shared singleton, and the same object feeds both
                        // the request parameters and the builder factory.
                        AppSettings appSettings = MobileAdsSingleton.instance.appSettings;
                        AdRequestParams adRequestParams = AdLoaderUtils.createRequestParams(appSettings);
                        // The fixed test unit id string replaces admobNativeId1; the cast relies
                        // on create returning an AdLoaderBuilder.
                        AdLoaderBuilder builder = (AdLoaderBuilder) new AdLoaderBuilderFactory(appSettings, this, "ca-app-pub-3940256099942544/2247696110", adRequestParams).create(this, false);
                        Ads6TemplateShowCallback showCallback = new Ads6TemplateShowCallback(this, templateView);
                        try {
                            // A RemoteException while registering the loaded-ad listener is only
                            // logged, so the request still goes out without this listener
                            // attached.
                            builder.addNativeAdListener(new NativeAdListenerWrapper(showCallback));
                        } catch (RemoteException e) {
                            AdsLogger.warn("Failed to add google native ad listener", e);
                        }
                        Ads6NativeFallbackTask fallbackTask = new Ads6NativeFallbackTask(this);
                        try {
                            // The general ad listener is where load failures arrive; if setting it
                            // throws, the warning is logged and the load goes ahead without it.
                            builder.setAdListener(new AdListenerWrapper(fallbackTask));
                        } catch (RemoteException e) {
                            AdsLogger.warn("Failed to set AdListener.", e);
                        }
                        try {
                            // When build throws, the loader is made around a FailedAdLoaderService
                            // holding the error, so adLoader is assigned on both paths and the
                            // loadAd call below runs either way.
                            adLoader = new AdLoader(this, builder.build(), AdRequestConverter.INSTANCE);
                        } catch (RemoteException e) {
                            AdErrorHolder errorHolder = AdLoaderUtils.createErrorHolder("Failed to build AdLoader.", e);
                            adLoader = new AdLoader(this, new FailedAdLoaderService(errorHolder), AdRequestConverter.INSTANCE);
                        }
                        AdRequestBuilder requestBuilder = new AdRequestBuilder();
                        // The request is built the same way in both modes, registering the same
                        // test device string; the mode changes nothing about it.
                        adRequest = AdLoaderUtils.buildRequestWithTestDevice(requestBuilder.testDevices, "B3EEABB8EE11C2BE770B684D95219ECB", requestBuilder);
                    } else {
                        Preconditions.checkNotNull(this, "context cannot be null");
                        AppSettings appSettings = MobileAdsSingleton.instance.appSettings;
                        AdRequestParams adRequestParams = AdLoaderUtils.createRequestParams(appSettings);
                        // Outside Test mode the configured admobNativeId1 is the unit.
                        AdLoaderBuilder builder = (AdLoaderBuilder) new AdLoaderBuilderFactory(appSettings, this, AdConfig.admobNativeId1, adRequestParams).create(this, false);
                        Ads6TemplateRevealCallback revealCallback = new Ads6TemplateRevealCallback(this, templateView);
                        try {
                            builder.addNativeAdListener(new NativeAdListenerWrapper(revealCallback));
                        } catch (RemoteException e) {
                            AdsLogger.warn("Failed to add google native ad listener", e);
                        }
                        Ads6NativeReloadTask reloadTask = new Ads6NativeReloadTask(this);
                        try {
                            builder.setAdListener(new AdListenerWrapper(reloadTask));
                        } catch (RemoteException e) {
                            AdsLogger.warn("Failed to set AdListener.", e);
                        }
                        try {
                            adLoader = new AdLoader(this, builder.build(), AdRequestConverter.INSTANCE);
                        } catch (RemoteException e) {
                            AdErrorHolder errorHolder = AdLoaderUtils.createErrorHolder("Failed to build AdLoader.", e);
                            adLoader = new AdLoader(this, new FailedAdLoaderService(errorHolder), AdRequestConverter.INSTANCE);
                        }
                        AdRequestBuilder requestBuilder = new AdRequestBuilder();
                        adRequest = AdLoaderUtils.buildRequestWithTestDevice(requestBuilder.testDevices, "B3EEABB8EE11C2BE770B684D95219ECB", requestBuilder);
                    }
                    try {
                        // The request is converted with the loader's own context, then passed to
                        // its service; a RemoteException is only logged, and nothing in onCreate
                        // moves the user on afterwards.
                        adLoader.loaderService.loadAd(adLoader.requestConverter.convert(adLoader.context, adRequest));
                    } catch (RemoteException e) {
                        AdsLogger.error("Failed to load ad.", e);
                    }
                } else {
                    // No unit id configured: skip ads, open VPN_MainActivity and finish so Back
                    // does not return to this screen.
                    startActivity(new Intent(AdsClass6.this, VPN_MainActivity.class));
                    finish();
                }
            } else if (AdConfig.adNetwork.equals("admob3")) {
                // Only admobNativeId3 is checked here; steps 2 and 4 use admobNativeId1 outside
                // Test mode without any check on this path.
                if (!AdConfig.admobNativeId3.equals("")) {
                    TemplateView templateView = findViewById(R.id.ll_native1);
                    // Starts the chain on ll_native1 with this activity as context; step 1 returns
                    // once its request is sent, and the rest runs from callbacks.
                    loadAdStep1(AdsClass6.this, templateView);
                } else {
                    startActivity(new Intent(AdsClass6.this, VPN_MainActivity.class));
                    finish();
                }
            } else if (AdConfig.adNetwork.equals("fb")) {
                // The fb id is checked even in Test mode, where a fixed placement string is used
                // instead.
                if (!AdConfig.fbNativeBannerId.equals("")) {
                    // ll_fb_native1 is a NativeAdLayout, separate from the TemplateView slots used
                    // by the admob paths.
                    NativeAdLayout nativeAdLayout = findViewById(R.id.ll_fb_native1);
                    if (AdConfig.adMode.equals("Test")) {
                        // Test mode swaps in a fixed placement string in place of
                        // fbNativeBannerId.
                        nativeBannerAd = new NativeBannerAd(this, "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID");
                    } else {
                        nativeBannerAd = new NativeBannerAd(this, AdConfig.fbNativeBannerId);
                    }
                    // Both activity arguments are this same activity, followed by the layout the
                    // listener is given.
                    NativeAdListener nativeAdListener = new Ads6FbNativeReloadListener2(AdsClass6.this, this, nativeAdLayout);
                    // The listener travels inside the load config, so it must be attached before
                    // loadAd is called; the outcome of this load is reported through it.
                    NativeAdBase.NativeLoadAdConfig loadAdConfig = nativeBannerAd.buildLoadAdConfig().withAdListener(nativeAdListener).build();
                    // onCreate returns right after this call without waiting for the banner.
                    nativeBannerAd.loadAd(loadAdConfig);
                } else {
                    startActivity(new Intent(AdsClass6.this, VPN_MainActivity.class));
                    finish();
                }
            } else {
                // Any other network value has no ad path here, so the screen leaves at once.
                startActivity(new Intent(AdsClass6.this, VPN_MainActivity.class));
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
        // Every hand-off in this class, immediate or posted, resolves to this override.
        if (!isFinishing()) {
            super.startActivity(intent);
        }
    }

    /**
     * Four public wrappers forward to steps 1 to 4 unchanged; step 5 has no wrapper. The template
     * passed in is only that step's slot, since each step looks up later slots itself.
     */
    public void loadFirstNativeAd(Activity context, TemplateView templateView) { loadAdStep1(context, templateView); }
    public void loadSecondNativeAd(Activity context, TemplateView templateView) { loadAdStep2(context, templateView); }
    public void loadThirdNativeAd(Activity context, TemplateView templateView) { loadAdStep3(context, templateView); }
    public void loadFourthNativeAd(Activity context, TemplateView templateView) { loadAdStep4(context, templateView); }

    // Each step fills one template; a loaded ad moves on to the next slot, a failed one retries with the other unit.
    public void loadAdStep1(Activity context, TemplateView templateView) {
        // Entry of the admob3 chain. It fills the template it is given, which is ll_native1 from
        // onCreate, with admobNativeId3 outside Test mode. A success goes on to step 2 for
        // ll_native2. A failure hands ll_native2 to step 3 instead, so step 2 never runs on that
        // path.
        MobileAds.initialize(context);
        // Each branch below assigns both adLoader and adRequest on every path, the build-failure
        // path included, so the load at the end of the method always has both.
        AdLoader adLoader;
        AdRequestHolder adRequest;
        // adMode is read again on every step, so each step chooses Test or live on its own when it
        // runs.
        if (AdConfig.adMode.equals("Test")) {
            // A null context throws here with this message, before any loader is built.
            Preconditions.checkNotNull(context, "context cannot be null");
            AppSettings appSettings = MobileAdsSingleton.instance.appSettings;
            AdRequestParams adRequestParams = AdLoaderUtils.createRequestParams(appSettings);

            // Test mode uses the fixed test unit id string, as in every step.
            AdLoaderBuilder builder = (AdLoaderBuilder) new AdLoaderBuilderFactory(appSettings, context, "ca-app-pub-3940256099942544/2247696110", adRequestParams).create(context, false);
            // Runs when an ad arrives. templateView is the parameter captured from this call,
            // while the next slot is looked up on this activity.
            NativeAd.OnNativeAdLoadedListener nativeAdLoadedCallback = new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAd loadedNativeAd) {
                    // The slot is made visible only once an ad is in hand, so a slot that never
                    // gets one keeps the visibility the layout gave it.
                    templateView.setVisibility(View.VISIBLE);
                    templateView.setNativeAd(loadedNativeAd);
                    // On success, step 2 tries ll_native2 next.
                    loadAdStep2(AdsClass6.this, findViewById(R.id.ll_native2));
                }
            };
            try {
                builder.addNativeAdListener(new NativeAdListenerWrapper(nativeAdLoadedCallback));
            } catch (RemoteException e) {
                AdsLogger.warn("Failed to add google native ad listener", e);
            }
            // Only onAdFailedToLoad is overridden; other AdListener events fall through to the
            // base class.
            AdListener adLoadFailedListener = new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    // Example: slot 1 fails, so ll_native1 keeps its layout state and ll_native2
                    // goes to step 3; on this path slot 2 gets that single request.
                    loadAdStep3(AdsClass6.this, findViewById(R.id.ll_native2));
                }
            };
            try {
                // If this throws, a failed load has no handler, and nothing continues the chain
                // from this step.
                builder.setAdListener(new AdListenerWrapper(adLoadFailedListener));
            } catch (RemoteException e) {
                AdsLogger.warn("Failed to set AdListener.", e);
            }
            try {
                // Same fallback as onCreate: a build failure still yields a loader, one that holds
                // the error.
                adLoader = new AdLoader(context, builder.build(), AdRequestConverter.INSTANCE);
            } catch (RemoteException e) {
                AdErrorHolder errorHolder = AdLoaderUtils.createErrorHolder("Failed to build AdLoader.", e);
                adLoader = new AdLoader(context, new FailedAdLoaderService(errorHolder), AdRequestConverter.INSTANCE);
            }
            AdRequestBuilder requestBuilder = new AdRequestBuilder();
            adRequest = AdLoaderUtils.buildRequestWithTestDevice(requestBuilder.testDevices, "B3EEABB8EE11C2BE770B684D95219ECB", requestBuilder);
        } else {
            Preconditions.checkNotNull(context, "context cannot be null");
            AppSettings appSettings = MobileAdsSingleton.instance.appSettings;
            AdRequestParams adRequestParams = AdLoaderUtils.createRequestParams(appSettings);

            // Outside Test mode step 1 uses admobNativeId3.
            AdLoaderBuilder builder = (AdLoaderBuilder) new AdLoaderBuilderFactory(appSettings, context, AdConfig.admobNativeId3, adRequestParams).create(context, false);
            NativeAd.OnNativeAdLoadedListener adCallback = new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAd loadedNativeAd) {
                    templateView.setVisibility(View.VISIBLE);
                    templateView.setNativeAd(loadedNativeAd);
                    loadAdStep2(AdsClass6.this, findViewById(R.id.ll_native2));
                }
            };
            try {
                builder.addNativeAdListener(new NativeAdListenerWrapper(adCallback));
            } catch (RemoteException e) {
                AdsLogger.warn("Failed to add google native ad listener", e);
            }
            AdListener adLoadFailedListener = new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    loadAdStep3(AdsClass6.this, findViewById(R.id.ll_native2));
                }
            };
            try {
                builder.setAdListener(new AdListenerWrapper(adLoadFailedListener));
            } catch (RemoteException e) {
                AdsLogger.warn("Failed to set AdListener.", e);
            }
            try {
                adLoader = new AdLoader(context, builder.build(), AdRequestConverter.INSTANCE);
            } catch (RemoteException e) {
                AdErrorHolder errorHolder = AdLoaderUtils.createErrorHolder("Failed to build AdLoader.", e);
                adLoader = new AdLoader(context, new FailedAdLoaderService(errorHolder), AdRequestConverter.INSTANCE);
            }
            AdRequestBuilder requestBuilder = new AdRequestBuilder();
            adRequest = AdLoaderUtils.buildRequestWithTestDevice(requestBuilder.testDevices, "B3EEABB8EE11C2BE770B684D95219ECB", requestBuilder);
        }
        try {
            // A RemoteException here is only logged; nothing in this method continues the chain
            // after it.
            adLoader.loaderService.loadAd(adLoader.requestConverter.convert(adLoader.context, adRequest));
        } catch (RemoteException e) {
            AdsLogger.error("Failed to load ad.", e);
        }
    }

    /**
     * Second link, using admobNativeId1 outside Test mode. A success moves on to step 4 with
     * ll_native3. A failure passes ll_native2 to step 3, so the second slot gets one more request.
     */
    public void loadAdStep2(Activity context, TemplateView templateView) {
        // Within this class it is started only by step 1's success callback, or through
        // loadSecondNativeAd.
        MobileAds.initialize(context);
        AdLoader adLoader;
        AdRequestHolder adRequest;
        if (AdConfig.adMode.equals("Test")) {
            Preconditions.checkNotNull(context, "context cannot be null");
            AppSettings appSettings = MobileAdsSingleton.instance.appSettings;
            AdRequestParams adRequestParams = AdLoaderUtils.createRequestParams(appSettings);

            // The same fixed test unit id as the other steps, so in Test mode every step requests
            // the same unit.
            AdLoaderBuilder builder = (AdLoaderBuilder) new AdLoaderBuilderFactory(appSettings, context, "ca-app-pub-3940256099942544/2247696110", adRequestParams).create(context, false);
            NativeAd.OnNativeAdLoadedListener nativeCallback = new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAd loadedNativeAd) {
                    templateView.setVisibility(View.VISIBLE);
                    templateView.setNativeAd(loadedNativeAd);
                    // Success skips step 3 and goes to step 4 with ll_native3, so ll_native2 keeps
                    // this ad.
                    loadAdStep4(AdsClass6.this, findViewById(R.id.ll_native3));
                }
            };
            try {
                builder.addNativeAdListener(new NativeAdListenerWrapper(nativeCallback));
            } catch (RemoteException e) {
                AdsLogger.warn("Failed to add google native ad listener", e);
            }
            AdListener adFailedListener = new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    // Trace: step 1 loads into ll_native1 and this step fails; step 3 then
                    // requests ll_native2 again, and on success reaches step 4 for ll_native3.
                    loadAdStep3(AdsClass6.this, findViewById(R.id.ll_native2));
                }
            };
            try {
                // If setting the failure listener throws, a failed load here starts neither step 3
                // nor a hand-off.
                builder.setAdListener(new AdListenerWrapper(adFailedListener));
            } catch (RemoteException e) {
                AdsLogger.warn("Failed to set AdListener.", e);
            }
            try {
                adLoader = new AdLoader(context, builder.build(), AdRequestConverter.INSTANCE);
            } catch (RemoteException e) {
                AdErrorHolder errorHolder = AdLoaderUtils.createErrorHolder("Failed to build AdLoader.", e);
                adLoader = new AdLoader(context, new FailedAdLoaderService(errorHolder), AdRequestConverter.INSTANCE);
            }
            AdRequestBuilder requestBuilder = new AdRequestBuilder();
            adRequest = AdLoaderUtils.buildRequestWithTestDevice(requestBuilder.testDevices, "B3EEABB8EE11C2BE770B684D95219ECB", requestBuilder);
        } else {
            Preconditions.checkNotNull(context, "context cannot be null");
            AppSettings appSettings = MobileAdsSingleton.instance.appSettings;
            AdRequestParams adRequestParams = AdLoaderUtils.createRequestParams(appSettings);

            // Outside Test mode step 2 uses admobNativeId1.
            AdLoaderBuilder builder = (AdLoaderBuilder) new AdLoaderBuilderFactory(appSettings, context, AdConfig.admobNativeId1, adRequestParams).create(context, false);
            NativeAd.OnNativeAdLoadedListener nativeCallbackAlt = new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAd loadedNativeAd) {
                    templateView.setVisibility(View.VISIBLE);
                    templateView.setNativeAd(loadedNativeAd);
                    loadAdStep4(AdsClass6.this, findViewById(R.id.ll_native3));
                }
            };
            try {
                builder.addNativeAdListener(new NativeAdListenerWrapper(nativeCallbackAlt));
            } catch (RemoteException e) {
                AdsLogger.warn("Failed to add google native ad listener", e);
            }
            AdListener adFailedListener = new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    loadAdStep3(AdsClass6.this, findViewById(R.id.ll_native2));
                }
            };
            try {
                builder.setAdListener(new AdListenerWrapper(adFailedListener));
            } catch (RemoteException e) {
                AdsLogger.warn("Failed to set AdListener.", e);
            }
            try {
                adLoader = new AdLoader(context, builder.build(), AdRequestConverter.INSTANCE);
            } catch (RemoteException e) {
                AdErrorHolder errorHolder = AdLoaderUtils.createErrorHolder("Failed to build AdLoader.", e);
                adLoader = new AdLoader(context, new FailedAdLoaderService(errorHolder), AdRequestConverter.INSTANCE);
            }
            AdRequestBuilder requestBuilder = new AdRequestBuilder();
            adRequest = AdLoaderUtils.buildRequestWithTestDevice(requestBuilder.testDevices, "B3EEABB8EE11C2BE770B684D95219ECB", requestBuilder);
        }
        try {
            // The load is sent last, after both listeners are in place, so neither callback can be
            // missed for lack of registration.
            adLoader.loaderService.loadAd(adLoader.requestConverter.convert(adLoader.context, adRequest));
        } catch (RemoteException e) {
            AdsLogger.error("Failed to load ad.", e);
        }
    }

    /**
     * Second request for the second slot, with admobNativeId3 outside Test mode. It is reached
     * from a failure in step 1 or step 2, always with ll_native2. A success continues to step 4. A
     * failure skips to step 5 with ll_native3.
     */
    public void loadAdStep3(Activity context, TemplateView templateView) {
        // Context is used only for initialization and the loader; the callbacks below act on this
        // activity regardless of it.
        MobileAds.initialize(context);
        AdLoader adLoader;
        AdRequestHolder adRequest;
        if (AdConfig.adMode.equals("Test")) {
            Preconditions.checkNotNull(context, "context cannot be null");
            AppSettings appSettings = MobileAdsSingleton.instance.appSettings;
            AdRequestParams adRequestParams = AdLoaderUtils.createRequestParams(appSettings);

            // Test mode again uses the fixed test unit id string.
            AdLoaderBuilder builder = (AdLoaderBuilder) new AdLoaderBuilderFactory(appSettings, context, "ca-app-pub-3940256099942544/2247696110", adRequestParams).create(context, false);
            NativeAd.OnNativeAdLoadedListener adLoadedCallback = new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAd loadedNativeAd) {
                    templateView.setVisibility(View.VISIBLE);
                    templateView.setNativeAd(loadedNativeAd);
                    // From here the path matches step 2's success: step 4 on ll_native3.
                    loadAdStep4(AdsClass6.this, findViewById(R.id.ll_native3));
                }
            };
            try {
                builder.addNativeAdListener(new NativeAdListenerWrapper(adLoadedCallback));
            } catch (RemoteException e) {
                AdsLogger.warn("Failed to add google native ad listener", e);
            }
            AdListener adFailedListener = new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    // Failure skips step 4 entirely; step 5 is then the only request made for
                    // ll_native3.
                    loadAdStep5(AdsClass6.this, findViewById(R.id.ll_native3));
                }
            };
            try {
                builder.setAdListener(new AdListenerWrapper(adFailedListener));
            } catch (RemoteException e) {
                AdsLogger.warn("Failed to set AdListener.", e);
            }
            try {
                adLoader = new AdLoader(context, builder.build(), AdRequestConverter.INSTANCE);
            } catch (RemoteException e) {
                AdErrorHolder errorHolder = AdLoaderUtils.createErrorHolder("Failed to build AdLoader.", e);
                adLoader = new AdLoader(context, new FailedAdLoaderService(errorHolder), AdRequestConverter.INSTANCE);
            }
            AdRequestBuilder requestBuilder = new AdRequestBuilder();
            adRequest = AdLoaderUtils.buildRequestWithTestDevice(requestBuilder.testDevices, "B3EEABB8EE11C2BE770B684D95219ECB", requestBuilder);
        } else {
            Preconditions.checkNotNull(context, "context cannot be null");
            AppSettings appSettings = MobileAdsSingleton.instance.appSettings;
            AdRequestParams adRequestParams = AdLoaderUtils.createRequestParams(appSettings);

            // Uses admobNativeId3, the same unit as step 1, whether a failure in step 1 or in step
            // 2 led here.
            AdLoaderBuilder builder = (AdLoaderBuilder) new AdLoaderBuilderFactory(appSettings, context, AdConfig.admobNativeId3, adRequestParams).create(context, false);
            NativeAd.OnNativeAdLoadedListener adLoadedCallback = new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAd loadedNativeAd) {
                    templateView.setVisibility(View.VISIBLE);
                    templateView.setNativeAd(loadedNativeAd);
                    loadAdStep4(AdsClass6.this, findViewById(R.id.ll_native3));
                }
            };
            try {
                builder.addNativeAdListener(new NativeAdListenerWrapper(adLoadedCallback));
            } catch (RemoteException e) {
                AdsLogger.warn("Failed to add google native ad listener", e);
            }
            AdListener adFailedListener = new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    loadAdStep5(AdsClass6.this, findViewById(R.id.ll_native3));
                }
            };
            try {
                builder.setAdListener(new AdListenerWrapper(adFailedListener));
            } catch (RemoteException e) {
                AdsLogger.warn("Failed to set AdListener.", e);
            }
            try {
                adLoader = new AdLoader(context, builder.build(), AdRequestConverter.INSTANCE);
            } catch (RemoteException e) {
                AdErrorHolder errorHolder = AdLoaderUtils.createErrorHolder("Failed to build AdLoader.", e);
                adLoader = new AdLoader(context, new FailedAdLoaderService(errorHolder), AdRequestConverter.INSTANCE);
            }
            AdRequestBuilder requestBuilder = new AdRequestBuilder();
            adRequest = AdLoaderUtils.buildRequestWithTestDevice(requestBuilder.testDevices, "B3EEABB8EE11C2BE770B684D95219ECB", requestBuilder);
        }
        try {
            // As in every step, a RemoteException from loadAd is logged and ends the chain here.
            adLoader.loaderService.loadAd(adLoader.requestConverter.convert(adLoader.context, adRequest));
        } catch (RemoteException e) {
            AdsLogger.error("Failed to load ad.", e);
        }
    }

    /**
     * Fills the third slot with admobNativeId1 outside Test mode. A success hands the fourth slot
     * to AdManager and schedules the switch to VPN_MainActivity. A failure passes the same
     * ll_native3 to step 5.
     */
    public void loadAdStep4(Activity context, TemplateView templateView) {
        // Reached from a success in step 2 or step 3, always with ll_native3 within this class.
        MobileAds.initialize(context);
        AdLoader adLoader;
        AdRequestHolder adRequest;
        if (AdConfig.adMode.equals("Test")) {
            Preconditions.checkNotNull(context, "context cannot be null");
            AppSettings appSettings = MobileAdsSingleton.instance.appSettings;
            AdRequestParams adRequestParams = AdLoaderUtils.createRequestParams(appSettings);

            // Test mode uses the fixed test unit id string.
            AdLoaderBuilder builder = (AdLoaderBuilder) new AdLoaderBuilderFactory(appSettings, context, "ca-app-pub-3940256099942544/2247696110", adRequestParams).create(context, false);
            NativeAd.OnNativeAdLoadedListener adLoadedCallback = new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAd loadedNativeAd) {
                    templateView.setVisibility(View.VISIBLE);
                    templateView.setNativeAd(loadedNativeAd);
                    // ll_native4 is handed to AdManager.loadNativeAd with this activity; the
                    // hand-off below is posted right after, without waiting on any callback from
                    // it.
                    AdManager.loadNativeAd(AdsClass6.this, findViewById(R.id.ll_native4));
                    // new Handler() binds to the looper of the thread running this callback; the
                    // runnable fires 3000 ms later.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            startActivity(new Intent(AdsClass6.this, VPN_MainActivity.class));
                            // finish follows the start so this screen leaves the back stack; if
                            // the screen is already finishing, the override drops the start and
                            // only finish runs.
                            finish();
                        }
                    }, 3000);
                }
            };
            try {
                builder.addNativeAdListener(new NativeAdListenerWrapper(adLoadedCallback));
            } catch (RemoteException e) {
                AdsLogger.warn("Failed to add google native ad listener", e);
            }
            AdListener adFailedListener = new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    // Example: steps 1 and 2 fill slots 1 and 2, this load fails, and step 5 gets
                    // ll_native3 as the last try before the hand-off.
                    loadAdStep5(AdsClass6.this, findViewById(R.id.ll_native3));
                }
            };
            try {
                builder.setAdListener(new AdListenerWrapper(adFailedListener));
            } catch (RemoteException e) {
                AdsLogger.warn("Failed to set AdListener.", e);
            }
            try {
                adLoader = new AdLoader(context, builder.build(), AdRequestConverter.INSTANCE);
            } catch (RemoteException e) {
                AdErrorHolder errorHolder = AdLoaderUtils.createErrorHolder("Failed to build AdLoader.", e);
                adLoader = new AdLoader(context, new FailedAdLoaderService(errorHolder), AdRequestConverter.INSTANCE);
            }
            AdRequestBuilder requestBuilder = new AdRequestBuilder();
            adRequest = AdLoaderUtils.buildRequestWithTestDevice(requestBuilder.testDevices, "B3EEABB8EE11C2BE770B684D95219ECB", requestBuilder);
        } else {
            Preconditions.checkNotNull(context, "context cannot be null");
            AppSettings appSettings = MobileAdsSingleton.instance.appSettings;
            AdRequestParams adRequestParams = AdLoaderUtils.createRequestParams(appSettings);

            // Outside Test mode step 4 uses admobNativeId1.
            AdLoaderBuilder builder = (AdLoaderBuilder) new AdLoaderBuilderFactory(appSettings, context, AdConfig.admobNativeId1, adRequestParams).create(context, false);
            NativeAd.OnNativeAdLoadedListener adLoadedCallback = new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAd loadedNativeAd) {
                    templateView.setVisibility(View.VISIBLE);
                    templateView.setNativeAd(loadedNativeAd);
                    AdManager.loadNativeAd(AdsClass6.this, findViewById(R.id.ll_native4));
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            startActivity(new Intent(AdsClass6.this, VPN_MainActivity.class));
                            finish();
                        }
                    }, 3000);
                }
            };
            try {
                builder.addNativeAdListener(new NativeAdListenerWrapper(adLoadedCallback));
            } catch (RemoteException e) {
                AdsLogger.warn("Failed to add google native ad listener", e);
            }
            AdListener adFailedListener = new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    loadAdStep5(AdsClass6.this, findViewById(R.id.ll_native3));
                }
            };
            try {
                builder.setAdListener(new AdListenerWrapper(adFailedListener));
            } catch (RemoteException e) {
                AdsLogger.warn("Failed to set AdListener.", e);
            }
            try {
                adLoader = new AdLoader(context, builder.build(), AdRequestConverter.INSTANCE);
            } catch (RemoteException e) {
                AdErrorHolder errorHolder = AdLoaderUtils.createErrorHolder("Failed to build AdLoader.", e);
                adLoader = new AdLoader(context, new FailedAdLoaderService(errorHolder), AdRequestConverter.INSTANCE);
            }
            AdRequestBuilder requestBuilder = new AdRequestBuilder();
            adRequest = AdLoaderUtils.buildRequestWithTestDevice(requestBuilder.testDevices, "B3EEABB8EE11C2BE770B684D95219ECB", requestBuilder);
        }
        try {
            // The request goes out last; the result arrives on one of the two listeners set above.
            adLoader.loaderService.loadAd(adLoader.requestConverter.convert(adLoader.context, adRequest));
        } catch (RemoteException e) {
            AdsLogger.error("Failed to load ad.", e);
        }
    }

    /**
     * Last link, on ll_native3 with admobNativeId3 outside Test mode. Both outcomes end the chain:
     * a success hands ll_native4 to AdManager.loadNativeAdAlt, a failure shows nothing more, and
     * each posts the same 3000 ms hand-off.
     */
    public void loadAdStep5(Activity context, TemplateView templateView) {
        MobileAds.initialize(context);
        AdLoader adLoader;
        AdRequestHolder adRequest;
        if (AdConfig.adMode.equals("Test")) {
            Preconditions.checkNotNull(context, "context cannot be null");
            AppSettings appSettings = MobileAdsSingleton.instance.appSettings;
            AdRequestParams adRequestParams = AdLoaderUtils.createRequestParams(appSettings);

            // Test mode uses the fixed test unit id string.
            AdLoaderBuilder builder = (AdLoaderBuilder) new AdLoaderBuilderFactory(appSettings, context, "ca-app-pub-3940256099942544/2247696110", adRequestParams).create(context, false);
            NativeAd.OnNativeAdLoadedListener adLoadedCallback = new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAd loadedNativeAd) {
                    templateView.setVisibility(View.VISIBLE);
                    templateView.setNativeAd(loadedNativeAd);
                    // Uses loadNativeAdAlt, not the loadNativeAd call of step 4, for the same
                    // ll_native4 slot.
                    AdManager.loadNativeAdAlt(AdsClass6.this, findViewById(R.id.ll_native4));
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            startActivity(new Intent(AdsClass6.this, VPN_MainActivity.class));
                            finish();
                        }
                    }, 3000);
                }
            };
            try {
                builder.addNativeAdListener(new NativeAdListenerWrapper(adLoadedCallback));
            } catch (RemoteException e) {
                AdsLogger.warn("Failed to add google native ad listener", e);
            }
            AdListener adFailedListener = new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    // There is no further step: a failure still leaves after 3000 ms. The worst
                    // case, steps 1, 3 and 5 all failing, makes three requests and then hands off.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            startActivity(new Intent(AdsClass6.this, VPN_MainActivity.class));
                            finish();
                        }
                    }, 3000);
                }
            };
            try {
                builder.setAdListener(new AdListenerWrapper(adFailedListener));
            } catch (RemoteException e) {
                AdsLogger.warn("Failed to set AdListener.", e);
            }
            try {
                adLoader = new AdLoader(context, builder.build(), AdRequestConverter.INSTANCE);
            } catch (RemoteException e) {
                AdErrorHolder errorHolder = AdLoaderUtils.createErrorHolder("Failed to build AdLoader.", e);
                adLoader = new AdLoader(context, new FailedAdLoaderService(errorHolder), AdRequestConverter.INSTANCE);
            }
            AdRequestBuilder requestBuilder = new AdRequestBuilder();
            adRequest = AdLoaderUtils.buildRequestWithTestDevice(requestBuilder.testDevices, "B3EEABB8EE11C2BE770B684D95219ECB", requestBuilder);
        } else {
            Preconditions.checkNotNull(context, "context cannot be null");
            AppSettings appSettings = MobileAdsSingleton.instance.appSettings;
            AdRequestParams adRequestParams = AdLoaderUtils.createRequestParams(appSettings);

            // Outside Test mode step 5 uses admobNativeId3, as steps 1 and 3 do.
            AdLoaderBuilder builder = (AdLoaderBuilder) new AdLoaderBuilderFactory(appSettings, context, AdConfig.admobNativeId3, adRequestParams).create(context, false);
            NativeAd.OnNativeAdLoadedListener adLoadedCallback = new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAd loadedNativeAd) {
                    templateView.setVisibility(View.VISIBLE);
                    templateView.setNativeAd(loadedNativeAd);
                    AdManager.loadNativeAdAlt(AdsClass6.this, findViewById(R.id.ll_native4));
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            startActivity(new Intent(AdsClass6.this, VPN_MainActivity.class));
                            finish();
                        }
                    }, 3000);
                }
            };
            try {
                builder.addNativeAdListener(new NativeAdListenerWrapper(adLoadedCallback));
            } catch (RemoteException e) {
                AdsLogger.warn("Failed to add google native ad listener", e);
            }
            AdListener adFailedListener = new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    // Same delayed hand-off as the success path, so ll_native3 simply stays empty.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            startActivity(new Intent(AdsClass6.this, VPN_MainActivity.class));
                            finish();
                        }
                    }, 3000);
                }
            };
            try {
                builder.setAdListener(new AdListenerWrapper(adFailedListener));
            } catch (RemoteException e) {
                AdsLogger.warn("Failed to set AdListener.", e);
            }
            try {
                adLoader = new AdLoader(context, builder.build(), AdRequestConverter.INSTANCE);
            } catch (RemoteException e) {
                AdErrorHolder errorHolder = AdLoaderUtils.createErrorHolder("Failed to build AdLoader.", e);
                adLoader = new AdLoader(context, new FailedAdLoaderService(errorHolder), AdRequestConverter.INSTANCE);
            }
            AdRequestBuilder requestBuilder = new AdRequestBuilder();
            adRequest = AdLoaderUtils.buildRequestWithTestDevice(requestBuilder.testDevices, "B3EEABB8EE11C2BE770B684D95219ECB", requestBuilder);
        }
        try {
            // If this throws, the RemoteException is logged and no delayed hand-off is posted from
            // this step.
            adLoader.loaderService.loadAd(adLoader.requestConverter.convert(adLoader.context, adRequest));
        } catch (RemoteException e) {
            AdsLogger.error("Failed to load ad.", e);
        }
    }

    /**
     * Runs when the screen is destroyed, which includes the finish calls made by every hand-off
     * above.
     */
    @Override
    public void onDestroy() {
        // rewardedVideoAd is static on AdManager, so clearing it here releases it for every screen
        // that reads it. It is set to null after destroy() so later null checks skip the released
        // ad. This runs before super.onDestroy().
        // A used-up ad is released; one still loading or unshown belongs to the next screen,
        // which has already started, and stays.
        if (AdManager.rewardedVideoAd != null && AdManager.rewardedVideoAd.isAdInvalidated()) {
            AdManager.rewardedVideoAd.destroy();
            AdManager.rewardedVideoAd = null;
        }
        super.onDestroy();
    }

}
