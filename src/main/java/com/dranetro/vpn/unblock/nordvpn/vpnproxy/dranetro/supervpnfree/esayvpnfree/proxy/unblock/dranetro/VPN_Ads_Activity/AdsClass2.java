/*
 * Loads native ads into slots of one layout, picked by the static AdConfig settings, and then
 * opens VPN_MainActivity. onCreate chooses the path: "admob1" sends one request whose callbacks
 * live in helper classes, "admob3" starts the five-step chain in this class over ll_native1 to
 * ll_native3 (with ll_native4 filled through AdManager), and "fb" loads a NativeBannerAd into the
 * field. Ads off, an empty id or any other network value opens the main screen at once. Every
 * hand-off goes through the overridden startActivity, which drops the start once isFinishing is
 * true, so each caller calls startActivity before finish(). onDestroy releases the banner field
 * and, when invalidated, the static AdManager.rewardedVideoAd.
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
import app.welvevan.AdsClass2FallbackLoader;
import app.welvevan.AdsClass2NativeLoadedHandler;
import app.welvevan.Ads2NativeFallbackTask;
import app.welvevan.Ads2TemplateAdCallback;
import app.welvevan.Ads2FbNativeListener;

import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.R;
import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.VPN_Activity.VPN_MainActivity;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.common.internal.Preconditions;

import androidx.appcompat.app.AppCompatActivity;

// Shows a chain of native ads, then opens VPN_MainActivity.
public class AdsClass2 extends AppCompatActivity {
    /**
     * Set only on the fb path of onCreate and null on every other path. onDestroy destroys it when
     * it is non-null.
     */
    public NativeBannerAd nativeBannerAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before any branch, because every ad path later looks up ll_native1 to
        // ll_native4 or ll_fb_native1 with findViewById. Without this layout those lookups return
        // null and the views are handed on as null.
        setContentView(R.layout.vpn_activity_ads2);

        // adNetwork, adMode and the id strings are each called with equals on the field itself, so
        // each one that is reached must be non-null or onCreate throws NullPointerException.
        // Example: adEnabled true, adNetwork "admob3" and a non-empty admobNativeId3 lead to
        // loadFirstNativeAd. An adNetwork of "other" falls to the last else and opens the main
        // screen.
        if (AdConfig.adEnabled) {
            // admob1 path: a single native request for ll_native1. What happens after a load or a
            // failure is decided by the listener objects passed below, not by the step methods of
            // this class.
            if (AdConfig.adNetwork.equals("admob1")) {
                // An empty admobNativeId1 opens the main screen in the else below. This check also
                // runs in Test mode, even though the Test branch never reads this id.
                if (!AdConfig.admobNativeId1.equals("")) {
                    TemplateView templateView1 = findViewById(R.id.ll_native1);
                    MobileAds.initialize(this);
                    AdLoader adLoader;

                    // Test mode swaps admobNativeId1 for a fixed unit id. Every other step of the
                    // request is the same as in the live branch below.
                    if (AdConfig.adMode.equals("Test")) {
                        // The check on this cannot fail, since an activity reference is never
                        // null. The step methods make the same check on their context parameter.
                        Preconditions.checkNotNull(this, "context cannot be null");
                        // The settings are read from MobileAdsSingleton at the moment of each
                        // request, and the request parameters are derived from them.
                        AppSettings appSettings = MobileAdsSingleton.instance.appSettings;
                        AdRequestParams requestParams = AdLoaderUtils.createRequestParams(appSettings);

                        // create(this, false) returns a builder that is cast to AdLoaderBuilder.
                        // If the factory returns another type, the cast throws ClassCastException
                        // and onCreate fails.
                        AdLoaderBuilder builder = (AdLoaderBuilder) new AdLoaderBuilderFactory(appSettings, this, "ca-app-pub-3940256099942544/2247696110", requestParams).create(this, false);

                        // In Test mode the load callback is AdsClass2NativeLoadedHandler, given
                        // this activity and the ll_native1 view.
                        AdsClass2NativeLoadedHandler nativeAdLoadedCallback = new AdsClass2NativeLoadedHandler(this, templateView1);

                        try {
                            // A RemoteException here is only logged, and the request below is
                            // still sent.
                            builder.addNativeAdListener(new NativeAdListenerWrapper(nativeAdLoadedCallback));
                        } catch (RemoteException e) {
                            AdsLogger.warn("Failed to add google native ad listener", e);
                        }

                        // In Test mode the failure listener is AdsClass2FallbackLoader. It gets
                        // only this activity, not a view.
                        AdsClass2FallbackLoader adLoadFailedListener = new AdsClass2FallbackLoader(this);

                        try {
                            builder.setAdListener(new AdListenerWrapper(adLoadFailedListener));
                        } catch (RemoteException e) {
                            AdsLogger.warn("Failed to set AdListener.", e);
                        }

                        try {
                            // If build throws, the catch wraps a FailedAdLoaderService built from
                            // the error, so adLoader is assigned on both paths and the loadAd call
                            // below runs either way.
                            adLoader = new AdLoader(this, builder.build(), AdRequestConverter.INSTANCE);
                        } catch (RemoteException e) {
                            AdErrorHolder errorHolder = AdLoaderUtils.createErrorHolder("Failed to build AdLoader.", e);
                            adLoader = new AdLoader(this, new FailedAdLoaderService(errorHolder), AdRequestConverter.INSTANCE);
                        }

                        AdRequestBuilder requestBuilder = new AdRequestBuilder();
                        // The request goes through buildRequestWithTestDevice with the same fixed
                        // device string in both Test and live mode. The builder's own testDevices
                        // collection is passed alongside the builder.
                        AdRequestHolder adRequestHolder = AdLoaderUtils.buildRequestWithTestDevice(requestBuilder.testDevices, "B3EEABB8EE11C2BE770B684D95219ECB", requestBuilder);
                        try {
                            // The converter turns the holder into the loader's request form using
                            // the loader's context, and the loader service then starts the load.
                            // On a RemoteException the catch only logs. It calls neither listener
                            // and opens nothing, so the screen stays on this layout.
                            adLoader.loaderService.loadAd(adLoader.requestConverter.convert(adLoader.context, adRequestHolder));
                        } catch (RemoteException e) {
                            AdsLogger.error("Failed to load ad.", e);
                        }
                    } else {
                        // The live unit id is read at request time, so the empty check above
                        // refers to the same value that is sent.
                        String unitId = AdConfig.admobNativeId1;
                        Preconditions.checkNotNull(this, "context cannot be null");
                        AppSettings appSettings = MobileAdsSingleton.instance.appSettings;
                        AdRequestParams requestParams = AdLoaderUtils.createRequestParams(appSettings);

                        AdLoaderBuilder builder = (AdLoaderBuilder) new AdLoaderBuilderFactory(appSettings, this, unitId, requestParams).create(this, false);

                        // In live mode the load callback is Ads2TemplateAdCallback and the failure
                        // listener below is Ads2NativeFallbackTask. Both are given this activity,
                        // and the first also gets ll_native1.
                        Ads2TemplateAdCallback nativeAdLoadedCallback = new Ads2TemplateAdCallback(this, templateView1);

                        try {
                            builder.addNativeAdListener(new NativeAdListenerWrapper(nativeAdLoadedCallback));
                        } catch (RemoteException e) {
                            AdsLogger.warn("Failed to add google native ad listener", e);
                        }

                        Ads2NativeFallbackTask adLoadFailedListener = new Ads2NativeFallbackTask(this);

                        try {
                            builder.setAdListener(new AdListenerWrapper(adLoadFailedListener));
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
                        AdRequestHolder adRequestHolder = AdLoaderUtils.buildRequestWithTestDevice(requestBuilder.testDevices, "B3EEABB8EE11C2BE770B684D95219ECB", requestBuilder);
                        try {
                            // Same send-and-log step as the Test branch. A RemoteException leaves
                            // this path with no further action from onCreate.
                            adLoader.loaderService.loadAd(adLoader.requestConverter.convert(adLoader.context, adRequestHolder));
                        } catch (RemoteException e) {
                            AdsLogger.error("Failed to load ad.", e);
                        }
                    }
                    // onCreate ends once the load has only been started. Its outcome arrives later
                    // through the registered listeners, and onCreate itself opens no screen on
                    // this path.
                    return;
                } else {
                    // startActivity comes before finish() because the override below skips the
                    // start once isFinishing is true. In the reverse order the main screen would
                    // never open.
                    Intent intent = new Intent(this, VPN_MainActivity.class);
                    startActivity(intent);
                    finish();
                }

            } else if (AdConfig.adNetwork.equals("admob3")) {
                // Only admobNativeId3 is checked here. In live mode, steps 2 and 4 of the chain
                // read admobNativeId1 instead.
                if (!AdConfig.admobNativeId3.equals("")) {
                    TemplateView templateView1 = findViewById(R.id.ll_native1);
                    // AdsClass2.this and this are the same object here. The chain methods take it
                    // as their context and look up the later slots with this activity's
                    // findViewById.
                    loadFirstNativeAd(AdsClass2.this, templateView1);
                    return;
                } else {
                    Intent intent = new Intent(this, VPN_MainActivity.class);
                    startActivity(intent);
                    finish();
                }

            }
            else if (AdConfig.adNetwork.equals("fb")) {
                // fb path: one NativeBannerAd request for ll_fb_native1. The ad is kept in the
                // field so that onDestroy can destroy it.
                if (!AdConfig.fbNativeBannerId.equals("")) {

                    NativeAdLayout fbNativeLayout = findViewById(R.id.ll_fb_native1);

                    // Test mode uses a fixed placement string in place of fbNativeBannerId.
                    if (AdConfig.adMode.equals("Test")) {
                        // Assigning the field replaces any earlier value. onCreate assigns it once
                        // per activity instance.
                        nativeBannerAd = new NativeBannerAd(this, "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID");
                    } else {
                        nativeBannerAd = new NativeBannerAd(this, AdConfig.fbNativeBannerId);
                    }

                    // The listener gets this activity twice, once as a context and once as
                    // AdsClass2, plus the layout. onCreate opens no screen on this path, so any
                    // move to the main screen after the load depends on that listener.
                    Ads2FbNativeListener nativeAdListener = new Ads2FbNativeListener(this, AdsClass2.this, fbNativeLayout);
                    // The listener is attached to this one load through the load config. loadAd
                    // returns at once, and the result arrives through the listener.
                    nativeBannerAd.loadAd(nativeBannerAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());
                }
                else {
                    Intent intent = new Intent(this, VPN_MainActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
            else {
                // Any adNetwork value other than "admob1", "admob3" or "fb" skips ads. It uses the
                // same start-then-finish order as the other hand-offs.
                Intent intent = new Intent(this, VPN_MainActivity.class);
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
        // isFinishing becomes true as soon as finish() has been called. That is why every hand-off
        // in this class calls startActivity first and finish second.
        if (!isFinishing()) {
            super.startActivity(intent);
        }
    }

    /**
     * Step 1 of a five-step chain of native ads. Success shows the ad in template1 and runs step 2
     * into ll_native2. Failure runs step 3 into the same ll_native2, so that slot gets one more
     * try either way. Only steps 4 and 5 ever open the main screen. Every path makes three to five
     * requests. Example: 1 fails, 3 fails, 5 fails, and the main screen opens 3000 ms after the
     * third failure. The live branch uses admobNativeId3.
     */
    public void loadFirstNativeAd(Activity context, TemplateView template1){


        MobileAds.initialize(context);
        // Assigned in both the try and the catch of the build step below, so it is always set
        // before loadAd runs.
        AdLoader adLoader;

        // adMode is read again in every step. If AdConfig.adMode changes while the chain is
        // running, only the unit id of the later steps changes.
        if (AdConfig.adMode.equals("Test")) {
            Preconditions.checkNotNull(context, "context cannot be null");
            AppSettings appSettings = MobileAdsSingleton.instance.appSettings;
            AdRequestParams requestParams = AdLoaderUtils.createRequestParams(appSettings);

            AdLoaderBuilder builder = (AdLoaderBuilder) new AdLoaderBuilderFactory(appSettings, context, "ca-app-pub-3940256099942544/2247696110", requestParams).create(context, false);

            // The callback captures template1, so the parameter must stay effectively final.
            // Reassigning it anywhere in this method would stop this anonymous class from
            // compiling.
            NativeAd.OnNativeAdLoadedListener nativeAdLoadedCallback = new NativeAd.OnNativeAdLoadedListener() {

                @Override
                public void onNativeAdLoaded(final NativeAd loadedNativeAd) {
                    // A slot is made visible only here, on success. A slot whose ad fails keeps
                    // whatever visibility it has in the layout.
                    template1.setVisibility(View.VISIBLE);
                    template1.setNativeAd(loadedNativeAd);
                    // ll_native2 is looked up on the activity when the callback runs. The result
                    // is passed on without a null check, so a layout without that id gives step 2
                    // a null template.
                    loadSecondNativeAd(AdsClass2.this, findViewById(R.id.ll_native2));
                }
            };

            try {
                builder.addNativeAdListener(new NativeAdListenerWrapper(nativeAdLoadedCallback));
            } catch (RemoteException e) {
                AdsLogger.warn("Failed to add google native ad listener", e);
            }

            AdListener adLoadFailedListener = new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    // Failure skips step 2 and jumps to step 3, which still targets ll_native2.
                    // The ll_native1 slot is left as the layout had it.
                    loadThirdNativeAd(AdsClass2.this, findViewById(R.id.ll_native2));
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
                // The failed-service loader keeps the chain's code path identical after a build
                // error. Whether a listener then fires depends on that service.
                adLoader = new AdLoader(context, new FailedAdLoaderService(errorHolder), AdRequestConverter.INSTANCE);
            }

            AdRequestBuilder requestBuilder = new AdRequestBuilder();
            AdRequestHolder adRequestHolder = AdLoaderUtils.buildRequestWithTestDevice(requestBuilder.testDevices, "B3EEABB8EE11C2BE770B684D95219ECB", requestBuilder);
            try {
                adLoader.loaderService.loadAd(adLoader.requestConverter.convert(adLoader.context, adRequestHolder));
            } catch (RemoteException e) {
                // Only logged. Neither listener of this step is called here, so the chain stops at
                // step 1 and this screen stays open.
                AdsLogger.error("Failed to load ad.", e);
            }

        }
        else {
            // Live mode reads admobNativeId3 for this step.
            String unitId = AdConfig.admobNativeId3;
            Preconditions.checkNotNull(context, "context cannot be null");
            AppSettings appSettings = MobileAdsSingleton.instance.appSettings;
            AdRequestParams requestParams = AdLoaderUtils.createRequestParams(appSettings);

            // In live mode step 1 sends admobNativeId3, the id that onCreate checked for emptiness
            // before entering the chain.
            AdLoaderBuilder builder = (AdLoaderBuilder) new AdLoaderBuilderFactory(appSettings, context, unitId, requestParams).create(context, false);

            NativeAd.OnNativeAdLoadedListener nativeAdLoadedCallback = new NativeAd.OnNativeAdLoadedListener() {

                @Override
                public void onNativeAdLoaded(final NativeAd loadedNativeAd) {
                    template1.setVisibility(View.VISIBLE);
                    template1.setNativeAd(loadedNativeAd);
                    // The two branches of this step differ only in the unit id string. Their
                    // success and failure hand-offs are the same.
                    loadSecondNativeAd(AdsClass2.this, findViewById(R.id.ll_native2));
                }
            };

            try {
                builder.addNativeAdListener(new NativeAdListenerWrapper(nativeAdLoadedCallback));
            } catch (RemoteException e) {
                AdsLogger.warn("Failed to add google native ad listener", e);
            }

            AdListener adLoadFailedListener = new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    // Same as the Test branch: step 3 gets ll_native2 as its retry slot.
                    loadThirdNativeAd(AdsClass2.this, findViewById(R.id.ll_native2));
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
            AdRequestHolder adRequestHolder = AdLoaderUtils.buildRequestWithTestDevice(requestBuilder.testDevices, "B3EEABB8EE11C2BE770B684D95219ECB", requestBuilder);
            try {
                adLoader.loaderService.loadAd(adLoader.requestConverter.convert(adLoader.context, adRequestHolder));
            } catch (RemoteException e) {
                AdsLogger.error("Failed to load ad.", e);
            }

        }


    }

    /**
     * Step 2 fills ll_native2. Success moves on to step 4 in ll_native3. Failure runs step 3 in
     * ll_native2, so the slot is retried once with another request. The live branch reads
     * admobNativeId1.
     */
    public void loadSecondNativeAd(Activity context, TemplateView template1){


        MobileAds.initialize(context);
        AdLoader adLoader;

        // Test mode ignores admobNativeId1 entirely, so an empty value there only matters once
        // adMode is not "Test".
        if (AdConfig.adMode.equals("Test")) {
            Preconditions.checkNotNull(context, "context cannot be null");
            AppSettings appSettings = MobileAdsSingleton.instance.appSettings;
            AdRequestParams requestParams = AdLoaderUtils.createRequestParams(appSettings);

            AdLoaderBuilder builder = (AdLoaderBuilder) new AdLoaderBuilderFactory(appSettings, context, "ca-app-pub-3940256099942544/2247696110", requestParams).create(context, false);

            // Step 2 success skips step 3 and goes straight to step 4 in ll_native3. The shortest
            // full run is therefore steps 1, 2 and 4, which is three requests.
            NativeAd.OnNativeAdLoadedListener nativeAdLoadedCallback = new NativeAd.OnNativeAdLoadedListener() {

                @Override
                public void onNativeAdLoaded(final NativeAd loadedNativeAd) {
                    // template1 here is ll_native2, as passed in by step 1. It is not the
                    // ll_native1 slot that step 1 filled.
                    template1.setVisibility(View.VISIBLE);
                    template1.setNativeAd(loadedNativeAd);
                    loadFourthNativeAdAndOpenMain(AdsClass2.this, findViewById(R.id.ll_native3));
                }
            };

            try {
                builder.addNativeAdListener(new NativeAdListenerWrapper(nativeAdLoadedCallback));
            } catch (RemoteException e) {
                AdsLogger.warn("Failed to add google native ad listener", e);
            }

            AdListener adLoadFailedListener = new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    // On failure, step 3 is handed the same ll_native2 slot. Example: step 1
                    // succeeds, step 2 fails and step 3 succeeds, so ll_native1 and ll_native2
                    // both show ads before step 4 runs.
                    loadThirdNativeAd(AdsClass2.this, findViewById(R.id.ll_native2));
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
            AdRequestHolder adRequestHolder = AdLoaderUtils.buildRequestWithTestDevice(requestBuilder.testDevices, "B3EEABB8EE11C2BE770B684D95219ECB", requestBuilder);
            try {
                adLoader.loaderService.loadAd(adLoader.requestConverter.convert(adLoader.context, adRequestHolder));
            } catch (RemoteException e) {
                AdsLogger.error("Failed to load ad.", e);
            }

        }
        else {
            // Live mode reads admobNativeId1 for this step.
            String unitId = AdConfig.admobNativeId1;
            Preconditions.checkNotNull(context, "context cannot be null");
            AppSettings appSettings = MobileAdsSingleton.instance.appSettings;
            AdRequestParams requestParams = AdLoaderUtils.createRequestParams(appSettings);

            // In live mode step 2 sends admobNativeId1, which onCreate does not check on the
            // admob3 path. An empty value is sent as is.
            AdLoaderBuilder builder = (AdLoaderBuilder) new AdLoaderBuilderFactory(appSettings, context, unitId, requestParams).create(context, false);

            NativeAd.OnNativeAdLoadedListener nativeAdLoadedCallback = new NativeAd.OnNativeAdLoadedListener() {

                @Override
                public void onNativeAdLoaded(final NativeAd loadedNativeAd) {
                    template1.setVisibility(View.VISIBLE);
                    template1.setNativeAd(loadedNativeAd);
                    loadFourthNativeAdAndOpenMain(AdsClass2.this, findViewById(R.id.ll_native3));
                }
            };

            try {
                builder.addNativeAdListener(new NativeAdListenerWrapper(nativeAdLoadedCallback));
            } catch (RemoteException e) {
                AdsLogger.warn("Failed to add google native ad listener", e);
            }

            AdListener adLoadFailedListener = new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    // In live mode the retry in step 3 uses admobNativeId3, so ll_native2 is tried
                    // with a different unit id than this step's.
                    loadThirdNativeAd(AdsClass2.this, findViewById(R.id.ll_native2));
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
            AdRequestHolder adRequestHolder = AdLoaderUtils.buildRequestWithTestDevice(requestBuilder.testDevices, "B3EEABB8EE11C2BE770B684D95219ECB", requestBuilder);
            try {
                adLoader.loaderService.loadAd(adLoader.requestConverter.convert(adLoader.context, adRequestHolder));
            } catch (RemoteException e) {
                AdsLogger.error("Failed to load ad.", e);
            }

        }


    }


    /**
     * Step 3. Both callers pass ll_native2 as template2. Success runs step 4. Failure runs step 5.
     * Both of those target ll_native3, so the chain always moves forward from here. The live
     * branch reads admobNativeId3.
     */
    public void loadThirdNativeAd(Activity context, TemplateView template2){


        MobileAds.initialize(context);
        AdLoader adLoader;
        if (AdConfig.adMode.equals("Test")) {
            Preconditions.checkNotNull(context, "context cannot be null");
            AppSettings appSettings = MobileAdsSingleton.instance.appSettings;
            AdRequestParams requestParams = AdLoaderUtils.createRequestParams(appSettings);

            AdLoaderBuilder builder = (AdLoaderBuilder) new AdLoaderBuilderFactory(appSettings, context, "ca-app-pub-3940256099942544/2247696110", requestParams).create(context, false);

            // Step 3 has two callers, the failure of step 1 and the failure of step 2. Both hand
            // it ll_native2, so template2 is the same slot either way.
            NativeAd.OnNativeAdLoadedListener nativeAdLoadedCallback = new NativeAd.OnNativeAdLoadedListener() {

                @Override
                public void onNativeAdLoaded(final NativeAd loadedNativeAd) {
                    template2.setVisibility(View.VISIBLE);
                    template2.setNativeAd(loadedNativeAd);
                    // Success moves on to step 4, as success in step 2 does. The rest of the chain
                    // is therefore the same whichever step filled ll_native2.
                    loadFourthNativeAdAndOpenMain(AdsClass2.this, findViewById(R.id.ll_native3));

                }
            };

            try {
                builder.addNativeAdListener(new NativeAdListenerWrapper(nativeAdLoadedCallback));
            } catch (RemoteException e) {
                AdsLogger.warn("Failed to add google native ad listener", e);
            }

            AdListener adLoadFailedListener = new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    // Failure skips step 4 and goes straight to step 5 in ll_native3. Example:
                    // step 1 succeeds, step 2 fails and step 3 fails, so step 5 makes the fourth
                    // request.
                    loadFifthNativeAdAndOpenMain(AdsClass2.this, findViewById(R.id.ll_native3));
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
            AdRequestHolder adRequestHolder = AdLoaderUtils.buildRequestWithTestDevice(requestBuilder.testDevices, "B3EEABB8EE11C2BE770B684D95219ECB", requestBuilder);
            try {
                adLoader.loaderService.loadAd(adLoader.requestConverter.convert(adLoader.context, adRequestHolder));
            } catch (RemoteException e) {
                AdsLogger.error("Failed to load ad.", e);
            }


        }
        else {
            // Live mode reads admobNativeId3, the same id step 1 uses. After a failure in step 1,
            // this step asks again for that id.
            String unitId = AdConfig.admobNativeId3;
            Preconditions.checkNotNull(context, "context cannot be null");
            AppSettings appSettings = MobileAdsSingleton.instance.appSettings;
            AdRequestParams requestParams = AdLoaderUtils.createRequestParams(appSettings);

            AdLoaderBuilder builder = (AdLoaderBuilder) new AdLoaderBuilderFactory(appSettings, context, unitId, requestParams).create(context, false);

            NativeAd.OnNativeAdLoadedListener nativeAdLoadedCallback = new NativeAd.OnNativeAdLoadedListener() {

                @Override
                public void onNativeAdLoaded(final NativeAd loadedNativeAd) {
                    template2.setVisibility(View.VISIBLE);
                    template2.setNativeAd(loadedNativeAd);
                    loadFourthNativeAdAndOpenMain(AdsClass2.this, findViewById(R.id.ll_native3));

                }
            };

            try {
                builder.addNativeAdListener(new NativeAdListenerWrapper(nativeAdLoadedCallback));
            } catch (RemoteException e) {
                AdsLogger.warn("Failed to add google native ad listener", e);
            }

            AdListener adLoadFailedListener = new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    // Reached from both callers, so after this point the chain always ends in step
                    // 5 or never goes back to an earlier slot.
                    loadFifthNativeAdAndOpenMain(AdsClass2.this, findViewById(R.id.ll_native3));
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
            AdRequestHolder adRequestHolder = AdLoaderUtils.buildRequestWithTestDevice(requestBuilder.testDevices, "B3EEABB8EE11C2BE770B684D95219ECB", requestBuilder);
            try {
                adLoader.loaderService.loadAd(adLoader.requestConverter.convert(adLoader.context, adRequestHolder));
            } catch (RemoteException e) {
                AdsLogger.error("Failed to load ad.", e);
            }


        }


    }



    /**
     * Step 4 fills ll_native3. Success also starts a fourth-slot ad through AdManager and leaves
     * for the main screen after 3000 ms. Failure falls to step 5. The live branch reads
     * admobNativeId1.
     */
    public void loadFourthNativeAdAndOpenMain(Activity context, TemplateView template3){


        MobileAds.initialize(context);
        AdLoader adLoader;
        if (AdConfig.adMode.equals("Test")) {
            Preconditions.checkNotNull(context, "context cannot be null");
            AppSettings appSettings = MobileAdsSingleton.instance.appSettings;
            AdRequestParams requestParams = AdLoaderUtils.createRequestParams(appSettings);

            AdLoaderBuilder builder = (AdLoaderBuilder) new AdLoaderBuilderFactory(appSettings, context, "ca-app-pub-3940256099942544/2247696110", requestParams).create(context, false);

            // Step 4 is the only step whose success hands ll_native4 to AdManager.loadNativeAd.
            // Step 5 uses loadNativeAdAlt for that slot.
            NativeAd.OnNativeAdLoadedListener nativeAdLoadedCallback = new NativeAd.OnNativeAdLoadedListener() {

                @Override
                public void onNativeAdLoaded(final NativeAd loadedNativeAd) {
                    template3.setVisibility(View.VISIBLE);
                    template3.setNativeAd(loadedNativeAd);

                    // The loadNativeAd result is not awaited. The 3000 ms timer starts as soon as
                    // this call returns, so the screen finishes then whether or not the ll_native4
                    // ad has appeared.
                    AdManager.loadNativeAd(AdsClass2.this, findViewById(R.id.ll_native4));

                    // Handler() with no argument binds to the Looper of the thread running this
                    // callback. The runnable captures AdsClass2.this, so the activity stays
                    // reachable until the 3000 ms have passed.
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            Intent intent = new Intent(AdsClass2.this, VPN_MainActivity.class);
                            // This goes through the overridden startActivity. If the screen is
                            // already finishing when the timer fires, the intent is dropped and
                            // finish() is still called.
                            startActivity(intent);
                            finish();
                        }
                    }, 3000);
                }
            };

            try {
                builder.addNativeAdListener(new NativeAdListenerWrapper(nativeAdLoadedCallback));
            } catch (RemoteException e) {
                AdsLogger.warn("Failed to add google native ad listener", e);
            }

            AdListener adLoadFailedListener = new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    // Failure passes the same ll_native3 slot to step 5, so that slot gets exactly
                    // one more request. No later step targets ll_native1 or ll_native2.
                    loadFifthNativeAdAndOpenMain(AdsClass2.this, findViewById(R.id.ll_native3));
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
            AdRequestHolder adRequestHolder = AdLoaderUtils.buildRequestWithTestDevice(requestBuilder.testDevices, "B3EEABB8EE11C2BE770B684D95219ECB", requestBuilder);
            try {
                adLoader.loaderService.loadAd(adLoader.requestConverter.convert(adLoader.context, adRequestHolder));
            } catch (RemoteException e) {
                AdsLogger.error("Failed to load ad.", e);
            }


        }
        else {
            // In live mode step 4 reads admobNativeId1, as step 2 does, while its fallback, step
            // 5, reads admobNativeId3.
            String unitId = AdConfig.admobNativeId1;
            Preconditions.checkNotNull(context, "context cannot be null");
            AppSettings appSettings = MobileAdsSingleton.instance.appSettings;
            AdRequestParams requestParams = AdLoaderUtils.createRequestParams(appSettings);

            AdLoaderBuilder builder = (AdLoaderBuilder) new AdLoaderBuilderFactory(appSettings, context, unitId, requestParams).create(context, false);

            NativeAd.OnNativeAdLoadedListener nativeAdLoadedCallback = new NativeAd.OnNativeAdLoadedListener() {

                @Override
                public void onNativeAdLoaded(final NativeAd loadedNativeAd) {
                    template3.setVisibility(View.VISIBLE);
                    template3.setNativeAd(loadedNativeAd);

                    // Same as the Test branch: the ll_native4 request is started and not awaited
                    // before the timer is posted.
                    AdManager.loadNativeAd(AdsClass2.this, findViewById(R.id.ll_native4));

                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            Intent intent = new Intent(AdsClass2.this, VPN_MainActivity.class);
                            startActivity(intent);
                            // The order is startActivity then finish, as everywhere else in this
                            // class, for the isFinishing check in the override.
                            finish();
                        }
                    }, 3000);
                }
            };

            try {
                builder.addNativeAdListener(new NativeAdListenerWrapper(nativeAdLoadedCallback));
            } catch (RemoteException e) {
                AdsLogger.warn("Failed to add google native ad listener", e);
            }

            AdListener adLoadFailedListener = new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    // In live mode the retry in step 5 switches ll_native3 from admobNativeId1 to
                    // admobNativeId3.
                    loadFifthNativeAdAndOpenMain(AdsClass2.this, findViewById(R.id.ll_native3));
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
            AdRequestHolder adRequestHolder = AdLoaderUtils.buildRequestWithTestDevice(requestBuilder.testDevices, "B3EEABB8EE11C2BE770B684D95219ECB", requestBuilder);
            try {
                adLoader.loaderService.loadAd(adLoader.requestConverter.convert(adLoader.context, adRequestHolder));
            } catch (RemoteException e) {
                AdsLogger.error("Failed to load ad.", e);
            }


        }


    }

    /**
     * Step 5, the last step. It is the only step whose failure does not start another request, so
     * every path through the chain ends here or in step 4. Both success and failure open the main
     * screen after 3000 ms. The live branch reads admobNativeId3.
     */
    public void loadFifthNativeAdAndOpenMain(Activity context, TemplateView template3){


        MobileAds.initialize(context);
        AdLoader adLoader;
        if (AdConfig.adMode.equals("Test")) {
            Preconditions.checkNotNull(context, "context cannot be null");
            AppSettings appSettings = MobileAdsSingleton.instance.appSettings;
            AdRequestParams requestParams = AdLoaderUtils.createRequestParams(appSettings);

            AdLoaderBuilder builder = (AdLoaderBuilder) new AdLoaderBuilderFactory(appSettings, context, "ca-app-pub-3940256099942544/2247696110", requestParams).create(context, false);

            NativeAd.OnNativeAdLoadedListener nativeAdLoadedCallback = new NativeAd.OnNativeAdLoadedListener() {

                @Override
                public void onNativeAdLoaded(final NativeAd loadedNativeAd) {
                    // ll_native3 is shown only on success. On failure, step 5 leaves the slot
                    // untouched.
                    template3.setVisibility(View.VISIBLE);
                    template3.setNativeAd(loadedNativeAd);

                    // Uses loadNativeAdAlt, not the loadNativeAd that step 4 uses, for the
                    // ll_native4 slot.
                    AdManager.loadNativeAdAlt(AdsClass2.this, findViewById(R.id.ll_native4));

                    // This delay matches the one in step 4, so the main screen opens 3000 ms after
                    // the last successful load on every path that succeeds here.
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            Intent intent = new Intent(AdsClass2.this, VPN_MainActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    }, 3000);
                }
            };

            try {
                builder.addNativeAdListener(new NativeAdListenerWrapper(nativeAdLoadedCallback));
            } catch (RemoteException e) {
                AdsLogger.warn("Failed to add google native ad listener", e);
            }

            // Unlike every earlier step, failure here makes no further request. It waits the same
            // 3000 ms before opening the main screen, so failure and success take equally long to
            // leave.
            AdListener adLoadFailedListener = new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    // The failure timer shows no ad and starts no ll_native4 request. Only the
                    // hand-off to VPN_MainActivity remains.
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            Intent intent = new Intent(AdsClass2.this, VPN_MainActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    }, 3000);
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
            AdRequestHolder adRequestHolder = AdLoaderUtils.buildRequestWithTestDevice(requestBuilder.testDevices, "B3EEABB8EE11C2BE770B684D95219ECB", requestBuilder);
            try {
                adLoader.loaderService.loadAd(adLoader.requestConverter.convert(adLoader.context, adRequestHolder));
            } catch (RemoteException e) {
                AdsLogger.error("Failed to load ad.", e);
            }


        }
        else {
            // Live mode reads admobNativeId3 for this step.
            String unitId = AdConfig.admobNativeId3;
            Preconditions.checkNotNull(context, "context cannot be null");
            AppSettings appSettings = MobileAdsSingleton.instance.appSettings;
            AdRequestParams requestParams = AdLoaderUtils.createRequestParams(appSettings);

            // In live mode step 5 sends admobNativeId3 for ll_native3.
            AdLoaderBuilder builder = (AdLoaderBuilder) new AdLoaderBuilderFactory(appSettings, context, unitId, requestParams).create(context, false);

            NativeAd.OnNativeAdLoadedListener nativeAdLoadedCallback = new NativeAd.OnNativeAdLoadedListener() {

                @Override
                public void onNativeAdLoaded(final NativeAd loadedNativeAd) {
                    template3.setVisibility(View.VISIBLE);
                    template3.setNativeAd(loadedNativeAd);

                    // The live branch also uses loadNativeAdAlt for ll_native4, matching this
                    // step's Test branch.
                    AdManager.loadNativeAdAlt(AdsClass2.this, findViewById(R.id.ll_native4));

                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            Intent intent = new Intent(AdsClass2.this, VPN_MainActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    }, 3000);
                }
            };

            try {
                builder.addNativeAdListener(new NativeAdListenerWrapper(nativeAdLoadedCallback));
            } catch (RemoteException e) {
                AdsLogger.warn("Failed to add google native ad listener", e);
            }

            AdListener adLoadFailedListener = new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    Handler handler = new Handler();
                    // Same hand-off as in step 4: a 3000 ms timer on this thread's Looper, whose
                    // runnable goes through the startActivity override.
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            Intent intent = new Intent(AdsClass2.this, VPN_MainActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    }, 3000);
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
            AdRequestHolder adRequestHolder = AdLoaderUtils.buildRequestWithTestDevice(requestBuilder.testDevices, "B3EEABB8EE11C2BE770B684D95219ECB", requestBuilder);
            try {
                adLoader.loaderService.loadAd(adLoader.requestConverter.convert(adLoader.context, adRequestHolder));
            } catch (RemoteException e) {
                // Only logged. Because this is the last step, nothing in the chain opens the main
                // screen after it, and the activity stays on this layout.
                AdsLogger.error("Failed to load ad.", e);
            }


        }


    }




    @Override
    public void onDestroy() {

        // rewardedVideoAd is a static field on AdManager, so it outlives this activity. Destroying
        // it and setting it to null keeps later null checks from picking up an ad that was already
        // destroyed.
        // A used-up ad is released; one still loading or unshown belongs to the next screen,
        // which has already started, and stays.
        if (AdManager.rewardedVideoAd != null && AdManager.rewardedVideoAd.isAdInvalidated()) {
            // isAdInvalidated is checked first, so an ad that is still valid is left in AdManager
            // and not destroyed here.
            AdManager.rewardedVideoAd.destroy();
            AdManager.rewardedVideoAd = null;
        }
        // The native banner ad held in the field, and its listener, go with this screen.
        if (nativeBannerAd != null) {
            // The field is not set to null after destroy. onDestroy runs once per activity
            // instance, so destroy is reached at most once here.
            nativeBannerAd.destroy();
        }

        // Timers posted by steps 4 and 5 are not removed here. A timer that fires later still goes
        // through the startActivity override.
        super.onDestroy();
    }


}
