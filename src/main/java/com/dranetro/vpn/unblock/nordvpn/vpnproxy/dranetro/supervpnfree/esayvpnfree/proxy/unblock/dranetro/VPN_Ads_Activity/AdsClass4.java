/*
 * Shows native ads on an intermediate screen, then moves the user on to AdsClass5. onCreate
 * chooses the ad network from the static AdConfig values. For "admob1" it loads one native ad into
 * ll_native1, and for "fb" it loads one native banner into ll_fb_native1. For "admob3" it runs a
 * chain of five load steps across ll_native1, ll_native2 and ll_native3, where each step's success
 * or failure callback picks the next step and slot. Every Step method builds its loader the same
 * way: a builder from the shared MobileAdsSingleton settings, a loaded-ad listener, a failure
 * listener, and then a request sent through the loader's service. Within the chain only Step4 and
 * Step5 leave for AdsClass5, after 3000 ms, and the overridden startActivity drops any hand-off
 * asked for once the screen is finishing.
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

import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.R;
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

import app.ads.AdManager;
import app.ads2.AdConfig;
import app.welvevan.AdsClass4NativeLoadListener;
import app.welvevan.AdsClass4TemplateCallback;
import app.welvevan.AdsClass4TemplateLoadListener;
import app.welvevan.AdsClass4TemplateShowTask;
import app.welvevan.AdsClass4BannerReloadListener;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Apart from nativeBannerAd, this screen keeps no state of its own. Every branch and step reads
 * the static AdConfig fields at the moment it runs, so changing mode or a unit id while a chain is
 * in flight changes what the later steps load.
 */
public class AdsClass4 extends AppCompatActivity {
    /**
     * Assigned only in the fb branch of onCreate, to a test or live placement. It stays null for
     * every other network and for an empty fbNativeBannerId, which is why onDestroy checks it
     * before calling destroy.
     */
    public NativeBannerAd nativeBannerAd;

    /**
     * Picks the ad network from AdConfig.adNetwork. An empty id for the chosen network, or an adNetwork
     * other than "admob1", "admob3" or "fb", sends the user straight to AdsClass5. When
     * AdConfig.enabled is false, nothing in this method opens another screen.
     */
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must provide ll_native1, ll_native2, ll_native3, ll_native4 and
        // ll_fb_native1. The branches and steps look these up by id and call setVisibility or
        // setNativeAd on the result without a null check.
        setContentView(R.layout.vpn_activity_ads2);
        // adNetwork, mode and the id fields must be non-null, since equals is called on them
        // directly.
        if(AdConfig.enabled){
            // Network names are matched exactly and case-sensitively. For example, "AdMob1" or
            // "FB" matches no branch, falls to the final else, and opens AdsClass5 at once.
            if (AdConfig.adNetwork.equals("admob1")) {
                // admobNativeId1 must be non-empty even in Test mode, where the load below uses a fixed
                // test unit instead of it.
                if(!AdConfig.admobNativeId1.equals("")){
                    // This branch fills only ll_native1. Once the load request is sent, nothing in
                    // the branch calls startActivity, so any move to another screen has to come
                    // from the listener objects given to the builder.
                    TemplateView templateView = findViewById(R.id.ll_native1);
                    // The SDK is initialised right before the first load. Every Step method calls
                    // initialize again with the activity it is given.
                    MobileAds.initialize(this);
                    AdRequestHolder adRequest;
                    AdLoaderService loaderService;
                    AdRequestConverter requestConverter;
                    Context loaderContext;
                    RemoteException loadError;
                    // Only the exact string "Test" selects the fixed test unit. Any other value,
                    // such as "test", takes the live branch and loads admobNativeId1.
                    if(AdConfig.mode.equals("Test")){
                        // Preconditions.checkNotNull throws NullPointerException with this message
                        // when its argument is null. Since this is passed, it cannot fail here.
                        Preconditions.checkNotNull(this, "context cannot be null");
                        // The same appSettings object feeds both the request parameters and the
                        // builder factory, so both read one shared configuration from
                        // MobileAdsSingleton.
                        AppSettings appSettings = MobileAdsSingleton.instance.appSettings;
                        AdRequestParams requestParams = AdLoaderUtils.createRequestParams(appSettings);
                        // The factory's create result is cast to AdLoaderBuilder. The builder then
                        // collects the two listeners, and build() is called only after both have
                        // been attached.
                        AdLoaderBuilder builder = (AdLoaderBuilder) new AdLoaderBuilderFactory(appSettings, this, "ca-app-pub-3940256099942544/2247696110", requestParams).create(this, false);
                        // Test and live branches register different listener classes for the
                        // loaded ad, AdsClass4NativeLoadListener here and AdsClass4TemplateLoadListener
                        // in the live branch.
                        AdsClass4NativeLoadListener nativeAdLoadedListener = new AdsClass4NativeLoadListener(this, templateView);
                        try {
                            // The unreachable throw gives this try block a statement that may
                            // throw RemoteException. Java allows a catch of a checked exception
                            // only then, whether or not the calls inside declare it. The same
                            // pattern guards every builder and loader call in this file.
                            if (false) {
                                throw (RemoteException) null;
                            }
                            // If attaching the loaded-ad listener fails, only a warning is logged.
                            // The load still goes ahead, but a loaded ad would then reach no
                            // listener from this screen.
                            builder.addNativeAdListener(new NativeAdListenerWrapper(nativeAdLoadedListener));
                        } catch (RemoteException e) {
                            AdsLogger.warn("Failed to add google native ad listener", e);
                        }
                        AdsClass4TemplateCallback adListener = new AdsClass4TemplateCallback(this);
                        try {
                            if (false) {
                                throw (RemoteException) null;
                            }
                            // A failure here is also only logged. The request is still sent, with
                            // no failure listener from this screen attached.
                            builder.setAdListener(new AdListenerWrapper(adListener));
                        } catch (RemoteException e) {
                            AdsLogger.warn("Failed to set AdListener.", e);
                        }
                        AdLoader adLoader;
                        try {
                            if (false) {
                                throw (RemoteException) null;
                            }
                            // If build() throws, the catch wraps the error in a
                            // FailedAdLoaderService. Either way adLoader is definitely assigned
                            // before its fields are read below.
                            adLoader = new AdLoader(this, builder.build(), AdRequestConverter.INSTANCE);
                        } catch (RemoteException e) {
                            AdErrorHolder errorHolder = AdLoaderUtils.createErrorHolder("Failed to build AdLoader.", e);
                            adLoader = new AdLoader(this, new FailedAdLoaderService(errorHolder), AdRequestConverter.INSTANCE);
                        }
                        AdRequestBuilder requestBuilder = new AdRequestBuilder();
                        // The request is built with the same fixed test-device string in both the
                        // Test and live branches, so only the ad unit passed to the factory
                        // differs between them.
                        adRequest = AdLoaderUtils.buildRequestWithTestDevice(requestBuilder.testDevices, "B3EEABB8EE11C2BE770B684D95219ECB", requestBuilder);
                        try {
                            if (false) {
                                throw (RemoteException) null;
                            }
                            // These three fields are everything the shared tail needs. Because the
                            // catch returns, Java can see that loaderService, requestConverter and
                            // loaderContext are assigned whenever the tail runs.
                            loaderService = adLoader.loaderService;
                            requestConverter = adLoader.requestConverter;
                            loaderContext = adLoader.context;
                        } catch (RemoteException e) {
                            loadError = e;
                            AdsLogger.error("Failed to load ad.", loadError);
                            return;
                        }
                    }
                    else{
                        // The live unit is read from admobNativeId1, the same field the enclosing
                        // check has just found non-empty.
                        String adUnitId = AdConfig.admobNativeId1;
                        Preconditions.checkNotNull(this, "context cannot be null");
                        AppSettings appSettings = MobileAdsSingleton.instance.appSettings;
                        AdRequestParams requestParams = AdLoaderUtils.createRequestParams(appSettings);
                        AdLoaderBuilder builder = (AdLoaderBuilder) new AdLoaderBuilderFactory(appSettings, this, adUnitId, requestParams).create(this, false);
                        AdsClass4TemplateLoadListener nativeAdLoadedListener = new AdsClass4TemplateLoadListener(this, templateView);
                        try {
                            if (false) {
                                throw (RemoteException) null;
                            }
                            builder.addNativeAdListener(new NativeAdListenerWrapper(nativeAdLoadedListener));
                        } catch (RemoteException e) {
                            AdsLogger.warn("Failed to add google native ad listener", e);
                        }
                        AdsClass4TemplateShowTask adListener = new AdsClass4TemplateShowTask(this);
                        try {
                            if (false) {
                                throw (RemoteException) null;
                            }
                            builder.setAdListener(new AdListenerWrapper(adListener));
                        } catch (RemoteException e) {
                            AdsLogger.warn("Failed to set AdListener.", e);
                        }
                        AdLoader adLoader;
                        try {
                            if (false) {
                                throw (RemoteException) null;
                            }
                            adLoader = new AdLoader(this, builder.build(), AdRequestConverter.INSTANCE);
                        } catch (RemoteException e) {
                            AdErrorHolder errorHolder = AdLoaderUtils.createErrorHolder("Failed to build AdLoader.", e);
                            adLoader = new AdLoader(this, new FailedAdLoaderService(errorHolder), AdRequestConverter.INSTANCE);
                        }
                        AdRequestBuilder requestBuilder = new AdRequestBuilder();
                        adRequest = AdLoaderUtils.buildRequestWithTestDevice(requestBuilder.testDevices, "B3EEABB8EE11C2BE770B684D95219ECB", requestBuilder);
                        try {
                            if (false) {
                                throw (RemoteException) null;
                            }
                            loaderService = adLoader.loaderService;
                            requestConverter = adLoader.requestConverter;
                            loaderContext = adLoader.context;
                        } catch (RemoteException e) {
                            loadError = e;
                            AdsLogger.error("Failed to load ad.", loadError);
                            return;
                        }
                    }
                    // Shared tail of both admob1 branches. It is reached only after one of them
                    // has assigned adRequest, loaderService, requestConverter and loaderContext.
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        // The converter turns the request holder into what the service's loadAd
                        // takes, using the loader's own context. Returning right after keeps the
                        // error log below for the case where loadAd threw.
                        loaderService.loadAd(requestConverter.convert(loaderContext, adRequest));
                        return;
                    } catch (RemoteException e) {
                        loadError = e;
                    }
                    AdsLogger.error("Failed to load ad.", loadError);
                }
                else{
                    // startActivity must come before finish(). The overridden startActivity drops
                    // the intent once isFinishing() is true, so with these two lines swapped the
                    // screen would close without opening AdsClass5.
                    startActivity(new Intent(AdsClass4.this, AdsClass5.class));
                    finish();
                }
            }
            else if (AdConfig.adNetwork.equals("admob3")) {
                // admobNativeId3 is checked here once. The Step methods read it again without checking.
                if(!AdConfig.admobNativeId3.equals("")){
                    TemplateView templateView = findViewById(R.id.ll_native1);
                    // The call returns once Step1 has sent its request. From then on the chain
                    // advances only through the callbacks each step registers, and it is given
                    // this activity together with the first slot.
                    loadNativeAdStep1(AdsClass4.this, templateView);
                }
                else{
                    // Same order as the other hand-offs: the intent is started while the screen is
                    // not yet finishing, then the screen closes.
                    startActivity(new Intent(AdsClass4.this, AdsClass5.class));
                    finish();
                }
            }
            else if (AdConfig.adNetwork.equals("fb")) {
                // fbNativeBannerId must be non-empty even in Test mode, where a fixed placement string is used
                // instead.
                if(!AdConfig.fbNativeBannerId.equals("")){
                    // The layout is found here but used only by the listener below. This branch
                    // never shows or hides it itself.
                    NativeAdLayout fbNativeLayout = findViewById(R.id.ll_fb_native1);
                    if(AdConfig.mode.equals("Test")){
                        // Test mode loads with a fixed placement string rather than AdConfig.fbNativeBannerId.
                        nativeBannerAd = new NativeBannerAd(this, "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID");
                    }
                    else{
                        // The live placement comes from fbNativeBannerId, which the enclosing
                        // check has found non-empty.
                        nativeBannerAd = new NativeBannerAd(this, AdConfig.fbNativeBannerId);
                    }
                    // The listener receives this screen twice along with the layout. Anything done
                    // with the loaded banner happens there, because nothing in onCreate runs after
                    // loadAd is called.
                    NativeAdListener nativeAdListener = new AdsClass4BannerReloadListener(AdsClass4.this, AdsClass4.this, fbNativeLayout);
                    // Load the ad
                    nativeBannerAd.loadAd(nativeBannerAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());
                }
                else{
                    // An empty fbNativeBannerId leaves nativeBannerAd null, so onDestroy skips
                    // destroying it.
                    startActivity(new Intent(AdsClass4.this, AdsClass5.class));
                    finish();
                }
            }
            else{
                // Any unrecognised adNetwork skips ads entirely and moves on.
                startActivity(new Intent(AdsClass4.this, AdsClass5.class));
                // finish() follows startActivity, as in every other hand-off, so the override
                // still sees the screen as not finishing when the intent goes out.
                finish();
            }
        } else {
            // Ads off: go straight on to the next screen.
            startActivity(new Intent(this, AdsClass5.class));
            // With ads disabled, no ad SDK is initialised and no view is looked up. The screen
            // only inflates its layout and leaves.
            finish();
        }
    }

    /** A delayed hand-off that fires after this screen finished (the user left) opens nothing. */
    @Override
    public void startActivity(Intent intent) {
        // isFinishing() becomes true once finish() has been called or the system is closing the
        // screen. A hand-off posted 3000 ms earlier is therefore dropped if the user left in the
        // meantime.
        if (!isFinishing()) {
            super.startActivity(intent);
        }
    }

    /**
     * First step of the admob3 chain. It fills ll_native1 with admobNativeId3, or with the fixed test
     * unit in Test mode. On success the slot is shown and Step2 fills ll_native2. On failure
     * ll_native1 keeps its layout state and Step3 tries ll_native2 instead, so this slot gets no
     * second attempt.
     */
    public void loadNativeAdStep1(Activity activity, TemplateView templateView) {
        // Each step initialises the SDK with the activity passed in, so a step can be started on
        // its own with any Activity. The callbacks still look up the next slot on this screen.
        MobileAds.initialize(activity);
        AdRequestHolder adRequest;
        AdLoaderService loaderService;
        AdRequestConverter requestConverter;
        Context loaderContext;
        RemoteException loadError;
        // The mode check only chooses the ad unit. Callbacks, listeners, request and tail are the
        // same in both branches.
        if(AdConfig.mode.equals("Test")){
            Preconditions.checkNotNull(activity, "context cannot be null");
            AppSettings appSettings = MobileAdsSingleton.instance.appSettings;
            AdRequestParams requestParams = AdLoaderUtils.createRequestParams(appSettings);
            // Test mode uses a fixed unit string instead of AdConfig.admobNativeId3. Step1 is still
            // reached only after onCreate has checked that admobNativeId3 is non-empty.
            AdLoaderBuilder builder = (AdLoaderBuilder) new AdLoaderBuilderFactory(appSettings, activity, "ca-app-pub-3940256099942544/2247696110", requestParams).create(activity, false);
            // The listener captures the templateView parameter. The slot it fills is therefore the
            // one this call was given, while the next slot is looked up by id when the ad arrives.
            NativeAd.OnNativeAdLoadedListener nativeAdLoadedListener = new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAd nativeAd) {
                    templateView.setVisibility(View.VISIBLE);
                    templateView.setNativeAd(nativeAd);
                    // The id lookup returns the ll_native2 TemplateView, which becomes Step2's
                    // templateView. Step2 starts only after ll_native1 has been made visible and
                    // filled.
                    loadNativeAdStep2(AdsClass4.this, findViewById(R.id.ll_native2));
                }
            };
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                builder.addNativeAdListener(new NativeAdListenerWrapper(nativeAdLoadedListener));
            } catch (RemoteException e) {
                AdsLogger.warn("Failed to add google native ad listener", e);
            }
            // Only onAdFailedToLoad is overridden. The other AdListener callbacks keep their empty
            // defaults, so clicks, impressions and closes move nothing forward.
            AdListener adListener = new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError error) {
                    // Example in live mode: if ll_native1 fails, Step3 loads admobNativeId3 into
                    // ll_native2, then Step4 or Step5 handles ll_native3. Step2 and admobNativeId1
                    // are skipped for ll_native2 on this path.
                    loadNativeAdStep3(AdsClass4.this, findViewById(R.id.ll_native2));
                }
            };
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                builder.setAdListener(new AdListenerWrapper(adListener));
            } catch (RemoteException e) {
                AdsLogger.warn("Failed to set AdListener.", e);
            }
            AdLoader adLoader;
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                // On the build failure path the loader holds a FailedAdLoaderService. The request
                // below is still sent through it, and this method logs nothing further unless that
                // call throws.
                adLoader = new AdLoader(activity, builder.build(), AdRequestConverter.INSTANCE);
            } catch (RemoteException e) {
                AdErrorHolder errorHolder = AdLoaderUtils.createErrorHolder("Failed to build AdLoader.", e);
                adLoader = new AdLoader(activity, new FailedAdLoaderService(errorHolder), AdRequestConverter.INSTANCE);
            }
            AdRequestBuilder requestBuilder = new AdRequestBuilder();
            // A fresh AdRequestBuilder is created for every step, so no request state is shared
            // between the slots.
            adRequest = AdLoaderUtils.buildRequestWithTestDevice(requestBuilder.testDevices, "B3EEABB8EE11C2BE770B684D95219ECB", requestBuilder);
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                // The catch returns, which keeps the tail below from running with unassigned
                // loader fields.
                loaderService = adLoader.loaderService;
                requestConverter = adLoader.requestConverter;
                loaderContext = adLoader.context;
            } catch (RemoteException e) {
                loadError = e;
                AdsLogger.error("Failed to load ad.", loadError);
                return;
            }
        }
        else{
            // The live branch reads admobNativeId3 again at call time. onCreate checked it once
            // before Step1 began, but nothing here rechecks it.
            String adUnitId = AdConfig.admobNativeId3;
            Preconditions.checkNotNull(activity, "context cannot be null");
            AppSettings appSettings = MobileAdsSingleton.instance.appSettings;
            AdRequestParams requestParams = AdLoaderUtils.createRequestParams(appSettings);
            AdLoaderBuilder builder = (AdLoaderBuilder) new AdLoaderBuilderFactory(appSettings, activity, adUnitId, requestParams).create(activity, false);
            NativeAd.OnNativeAdLoadedListener nativeAdLoadedListener = new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAd nativeAd) {
                    // Visibility is set before the ad is attached, so the slot becomes visible in
                    // the same callback that fills it.
                    templateView.setVisibility(View.VISIBLE);
                    templateView.setNativeAd(nativeAd);
                    // Like the Test branch, success on ll_native1 always continues with Step2 on
                    // ll_native2.
                    loadNativeAdStep2(AdsClass4.this, findViewById(R.id.ll_native2));
                }
            };
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                builder.addNativeAdListener(new NativeAdListenerWrapper(nativeAdLoadedListener));
            } catch (RemoteException e) {
                AdsLogger.warn("Failed to add google native ad listener", e);
            }
            AdListener adListener = new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError error) {
                    // Failure on ll_native1 leaves that slot as it was and moves the chain on to
                    // ll_native2 through Step3.
                    loadNativeAdStep3(AdsClass4.this, findViewById(R.id.ll_native2));
                }
            };
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                builder.setAdListener(new AdListenerWrapper(adListener));
            } catch (RemoteException e) {
                AdsLogger.warn("Failed to set AdListener.", e);
            }
            AdLoader adLoader;
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                adLoader = new AdLoader(activity, builder.build(), AdRequestConverter.INSTANCE);
            } catch (RemoteException e) {
                AdErrorHolder errorHolder = AdLoaderUtils.createErrorHolder("Failed to build AdLoader.", e);
                adLoader = new AdLoader(activity, new FailedAdLoaderService(errorHolder), AdRequestConverter.INSTANCE);
            }
            AdRequestBuilder requestBuilder = new AdRequestBuilder();
            adRequest = AdLoaderUtils.buildRequestWithTestDevice(requestBuilder.testDevices, "B3EEABB8EE11C2BE770B684D95219ECB", requestBuilder);
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                loaderService = adLoader.loaderService;
                requestConverter = adLoader.requestConverter;
                loaderContext = adLoader.context;
            } catch (RemoteException e) {
                loadError = e;
                AdsLogger.error("Failed to load ad.", loadError);
                return;
            }
        }
        try {
            if (false) {
                throw (RemoteException) null;
            }
            // Only one request is sent per call. Which step runs next depends entirely on which of
            // the two listeners the SDK calls back.
            loaderService.loadAd(requestConverter.convert(loaderContext, adRequest));
            return;
        } catch (RemoteException e) {
            loadError = e;
        }
        // This runs only when loadAd threw. Step1 then returns without starting any later step,
        // and no hand-off is posted from here.
        AdsLogger.error("Failed to load ad.", loadError);
    }

    /**
     * Fills the passed view, which is ll_native2 when called from Step1, using admobNativeId1. Success
     * moves on to Step4 for ll_native3. Failure falls back to Step3 for the same ll_native2 slot
     * with admobNativeId3.
     */
    public void loadNativeAdStep2(Activity activity, TemplateView templateView) {
        // Step2 is reached only from Step1's success callback. By then ll_native1 is already
        // filled, and this call works on ll_native2.
        MobileAds.initialize(activity);
        AdRequestHolder adRequest;
        AdLoaderService loaderService;
        AdRequestConverter requestConverter;
        Context loaderContext;
        RemoteException loadError;
        // As in every step, the exact string "Test" picks the fixed unit and any other mode picks
        // the live id.
        if(AdConfig.mode.equals("Test")){
            Preconditions.checkNotNull(activity, "context cannot be null");
            AppSettings appSettings = MobileAdsSingleton.instance.appSettings;
            AdRequestParams requestParams = AdLoaderUtils.createRequestParams(appSettings);
            AdLoaderBuilder builder = (AdLoaderBuilder) new AdLoaderBuilderFactory(appSettings, activity, "ca-app-pub-3940256099942544/2247696110", requestParams).create(activity, false);
            // On success the chain moves down one slot: ll_native2 is shown and filled, then Step4
            // starts on ll_native3.
            NativeAd.OnNativeAdLoadedListener nativeAdLoadedListener = new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAd nativeAd) {
                    templateView.setVisibility(View.VISIBLE);
                    templateView.setNativeAd(nativeAd);
                    // Step4 receives the ll_native3 TemplateView found by id at the moment this ad
                    // arrives.
                    loadNativeAdStep4(AdsClass4.this, findViewById(R.id.ll_native3));
                }
            };
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                builder.addNativeAdListener(new NativeAdListenerWrapper(nativeAdLoadedListener));
            } catch (RemoteException e) {
                AdsLogger.warn("Failed to add google native ad listener", e);
            }
            AdListener adListener = new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError error) {
                    // As in Step1, a failure here retries ll_native2 with admobNativeId3 rather than
                    // moving on to ll_native3.
                    loadNativeAdStep3(AdsClass4.this, findViewById(R.id.ll_native2));
                }
            };
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                builder.setAdListener(new AdListenerWrapper(adListener));
            } catch (RemoteException e) {
                AdsLogger.warn("Failed to set AdListener.", e);
            }
            AdLoader adLoader;
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                // A build failure falls back to a FailedAdLoaderService here too, so the method's
                // shape stays the same in both outcomes.
                adLoader = new AdLoader(activity, builder.build(), AdRequestConverter.INSTANCE);
            } catch (RemoteException e) {
                AdErrorHolder errorHolder = AdLoaderUtils.createErrorHolder("Failed to build AdLoader.", e);
                adLoader = new AdLoader(activity, new FailedAdLoaderService(errorHolder), AdRequestConverter.INSTANCE);
            }
            AdRequestBuilder requestBuilder = new AdRequestBuilder();
            // Same request construction as every other step, so Test and live differ only in the
            // unit string.
            adRequest = AdLoaderUtils.buildRequestWithTestDevice(requestBuilder.testDevices, "B3EEABB8EE11C2BE770B684D95219ECB", requestBuilder);
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                loaderService = adLoader.loaderService;
                requestConverter = adLoader.requestConverter;
                loaderContext = adLoader.context;
            } catch (RemoteException e) {
                loadError = e;
                AdsLogger.error("Failed to load ad.", loadError);
                return;
            }
        }
        else{
            // In the admob3 chain onCreate checked only admobNativeId3, so this read of
            // admobNativeId1 has had no emptiness check before it reaches the builder factory.
            String adUnitId = AdConfig.admobNativeId1;
            Preconditions.checkNotNull(activity, "context cannot be null");
            AppSettings appSettings = MobileAdsSingleton.instance.appSettings;
            AdRequestParams requestParams = AdLoaderUtils.createRequestParams(appSettings);
            AdLoaderBuilder builder = (AdLoaderBuilder) new AdLoaderBuilderFactory(appSettings, activity, adUnitId, requestParams).create(activity, false);
            NativeAd.OnNativeAdLoadedListener nativeAdLoadedListener = new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAd nativeAd) {
                    templateView.setVisibility(View.VISIBLE);
                    templateView.setNativeAd(nativeAd);
                    // As in the Test branch, the filled ll_native2 leads on to Step4 for
                    // ll_native3 with admobNativeId1.
                    loadNativeAdStep4(AdsClass4.this, findViewById(R.id.ll_native3));
                }
            };
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                builder.addNativeAdListener(new NativeAdListenerWrapper(nativeAdLoadedListener));
            } catch (RemoteException e) {
                AdsLogger.warn("Failed to add google native ad listener", e);
            }
            AdListener adListener = new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError error) {
                    // Example: if ll_native1 loaded but admobNativeId1 fails on ll_native2, Step3
                    // retries ll_native2 with admobNativeId3. The same slot can be tried twice,
                    // once per id.
                    loadNativeAdStep3(AdsClass4.this, findViewById(R.id.ll_native2));
                }
            };
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                builder.setAdListener(new AdListenerWrapper(adListener));
            } catch (RemoteException e) {
                AdsLogger.warn("Failed to set AdListener.", e);
            }
            AdLoader adLoader;
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                adLoader = new AdLoader(activity, builder.build(), AdRequestConverter.INSTANCE);
            } catch (RemoteException e) {
                AdErrorHolder errorHolder = AdLoaderUtils.createErrorHolder("Failed to build AdLoader.", e);
                adLoader = new AdLoader(activity, new FailedAdLoaderService(errorHolder), AdRequestConverter.INSTANCE);
            }
            AdRequestBuilder requestBuilder = new AdRequestBuilder();
            adRequest = AdLoaderUtils.buildRequestWithTestDevice(requestBuilder.testDevices, "B3EEABB8EE11C2BE770B684D95219ECB", requestBuilder);
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                loaderService = adLoader.loaderService;
                requestConverter = adLoader.requestConverter;
                loaderContext = adLoader.context;
            } catch (RemoteException e) {
                loadError = e;
                AdsLogger.error("Failed to load ad.", loadError);
                return;
            }
        }
        try {
            if (false) {
                throw (RemoteException) null;
            }
            // Same tail as Step1. On success the method returns, and the chain continues from one
            // of the two listeners above.
            loaderService.loadAd(requestConverter.convert(loaderContext, adRequest));
            return;
        } catch (RemoteException e) {
            loadError = e;
        }
        AdsLogger.error("Failed to load ad.", loadError);
    }

    /**
     * Fallback for ll_native2 using admobNativeId3, reached when Step1 or Step2 fails. Success goes to
     * Step4 for ll_native3, and failure skips to Step5 for ll_native3.
     */
    public void loadNativeAdStep3(Activity activity, TemplateView templateView) {
        // Step3 is the admobNativeId3 attempt for ll_native2. It is reached from Step1's failure,
        // where ll_native1 stays empty, or from Step2's failure, where ll_native1 is filled.
        MobileAds.initialize(activity);
        AdRequestHolder adRequest;
        AdLoaderService loaderService;
        AdRequestConverter requestConverter;
        Context loaderContext;
        RemoteException loadError;
        if(AdConfig.mode.equals("Test")){
            Preconditions.checkNotNull(activity, "context cannot be null");
            AppSettings appSettings = MobileAdsSingleton.instance.appSettings;
            AdRequestParams requestParams = AdLoaderUtils.createRequestParams(appSettings);
            AdLoaderBuilder builder = (AdLoaderBuilder) new AdLoaderBuilderFactory(appSettings, activity, "ca-app-pub-3940256099942544/2247696110", requestParams).create(activity, false);
            // The listener fills whichever slot was passed in. Both callers pass ll_native2.
            NativeAd.OnNativeAdLoadedListener nativeAdLoadedListener = new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAd nativeAd) {
                    templateView.setVisibility(View.VISIBLE);
                    templateView.setNativeAd(nativeAd);
                    // Success on ll_native2 rejoins the main path at Step4, the same next step
                    // that Step2's success takes.
                    loadNativeAdStep4(AdsClass4.this, findViewById(R.id.ll_native3));
                }
            };
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                builder.addNativeAdListener(new NativeAdListenerWrapper(nativeAdLoadedListener));
            } catch (RemoteException e) {
                AdsLogger.warn("Failed to add google native ad listener", e);
            }
            AdListener adListener = new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError error) {
                    // Example: Step1 fails, then Step3 fails. Step5 now loads admobNativeId3 into
                    // ll_native3, and ll_native1 and ll_native2 both stay unfilled.
                    loadNativeAdStep5(AdsClass4.this, findViewById(R.id.ll_native3));
                }
            };
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                builder.setAdListener(new AdListenerWrapper(adListener));
            } catch (RemoteException e) {
                AdsLogger.warn("Failed to set AdListener.", e);
            }
            AdLoader adLoader;
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                // Even a loader built around FailedAdLoaderService is sent the request below.
                // Whether it calls either listener cannot be seen from here.
                adLoader = new AdLoader(activity, builder.build(), AdRequestConverter.INSTANCE);
            } catch (RemoteException e) {
                AdErrorHolder errorHolder = AdLoaderUtils.createErrorHolder("Failed to build AdLoader.", e);
                adLoader = new AdLoader(activity, new FailedAdLoaderService(errorHolder), AdRequestConverter.INSTANCE);
            }
            AdRequestBuilder requestBuilder = new AdRequestBuilder();
            // The request again carries the fixed test-device string, whatever the mode.
            adRequest = AdLoaderUtils.buildRequestWithTestDevice(requestBuilder.testDevices, "B3EEABB8EE11C2BE770B684D95219ECB", requestBuilder);
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                loaderService = adLoader.loaderService;
                requestConverter = adLoader.requestConverter;
                loaderContext = adLoader.context;
            } catch (RemoteException e) {
                loadError = e;
                AdsLogger.error("Failed to load ad.", loadError);
                return;
            }
        }
        else{
            // The live branch again reads admobNativeId3 directly, relying on the check onCreate
            // made before Step1.
            String adUnitId = AdConfig.admobNativeId3;
            Preconditions.checkNotNull(activity, "context cannot be null");
            AppSettings appSettings = MobileAdsSingleton.instance.appSettings;
            AdRequestParams requestParams = AdLoaderUtils.createRequestParams(appSettings);
            AdLoaderBuilder builder = (AdLoaderBuilder) new AdLoaderBuilderFactory(appSettings, activity, adUnitId, requestParams).create(activity, false);
            NativeAd.OnNativeAdLoadedListener nativeAdLoadedListener = new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAd nativeAd) {
                    templateView.setVisibility(View.VISIBLE);
                    templateView.setNativeAd(nativeAd);
                    // Step4's success path posts the hand-off to AdsClass5, so a successful Step3
                    // leads there only if Step4 or Step5 later completes.
                    loadNativeAdStep4(AdsClass4.this, findViewById(R.id.ll_native3));
                }
            };
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                builder.addNativeAdListener(new NativeAdListenerWrapper(nativeAdLoadedListener));
            } catch (RemoteException e) {
                AdsLogger.warn("Failed to add google native ad listener", e);
            }
            AdListener adListener = new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError error) {
                    // The failure path goes straight to Step5 for ll_native3, skipping Step4 and
                    // its admobNativeId1 attempt for that slot.
                    loadNativeAdStep5(AdsClass4.this, findViewById(R.id.ll_native3));
                }
            };
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                builder.setAdListener(new AdListenerWrapper(adListener));
            } catch (RemoteException e) {
                AdsLogger.warn("Failed to set AdListener.", e);
            }
            AdLoader adLoader;
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                adLoader = new AdLoader(activity, builder.build(), AdRequestConverter.INSTANCE);
            } catch (RemoteException e) {
                AdErrorHolder errorHolder = AdLoaderUtils.createErrorHolder("Failed to build AdLoader.", e);
                adLoader = new AdLoader(activity, new FailedAdLoaderService(errorHolder), AdRequestConverter.INSTANCE);
            }
            AdRequestBuilder requestBuilder = new AdRequestBuilder();
            adRequest = AdLoaderUtils.buildRequestWithTestDevice(requestBuilder.testDevices, "B3EEABB8EE11C2BE770B684D95219ECB", requestBuilder);
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                loaderService = adLoader.loaderService;
                requestConverter = adLoader.requestConverter;
                loaderContext = adLoader.context;
            } catch (RemoteException e) {
                loadError = e;
                AdsLogger.error("Failed to load ad.", loadError);
                return;
            }
        }
        try {
            if (false) {
                throw (RemoteException) null;
            }
            // Same single-request tail. A throw here is logged below, and Step3 starts nothing
            // further.
            loaderService.loadAd(requestConverter.convert(loaderContext, adRequest));
            return;
        } catch (RemoteException e) {
            loadError = e;
        }
        AdsLogger.error("Failed to load ad.", loadError);
    }

    /**
     * Fills the passed view, ll_native3 from Step2 or Step3, with admobNativeId1. On success it starts
     * AdManager.loadNativeAd for ll_native4 and leaves for AdsClass5 after 3000 ms without waiting
     * for that ad. On failure it falls back to Step5 for the same slot.
     */
    public void loadNativeAdStep4(Activity activity, TemplateView templateView) {
        // Step4 is the last slot attempt that uses admobNativeId1. It is reached from a successful
        // Step2 or Step3, so ll_native2 is always filled by the time it runs.
        MobileAds.initialize(activity);
        AdRequestHolder adRequest;
        AdLoaderService loaderService;
        AdRequestConverter requestConverter;
        Context loaderContext;
        RemoteException loadError;
        if(AdConfig.mode.equals("Test")){
            Preconditions.checkNotNull(activity, "context cannot be null");
            AppSettings appSettings = MobileAdsSingleton.instance.appSettings;
            AdRequestParams requestParams = AdLoaderUtils.createRequestParams(appSettings);
            AdLoaderBuilder builder = (AdLoaderBuilder) new AdLoaderBuilderFactory(appSettings, activity, "ca-app-pub-3940256099942544/2247696110", requestParams).create(activity, false);
            // Besides filling ll_native3, this listener is where one of the chain's paths ends. It
            // starts a fourth ad and schedules the move to AdsClass5.
            NativeAd.OnNativeAdLoadedListener nativeAdLoadedListener = new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAd nativeAd) {
                    templateView.setVisibility(View.VISIBLE);
                    templateView.setNativeAd(nativeAd);
                    // AdManager.loadNativeAd is handed ll_native4 and this screen. Nothing here
                    // waits for that load, because the timer below starts right after.
                    AdManager.loadNativeAd(AdsClass4.this, findViewById(R.id.ll_native4));
                    // new Handler() uses the Looper of the thread running this callback, so the
                    // Runnable runs on that thread 3000 ms later. If the screen is finishing by
                    // then, startActivity drops the intent but finish() still runs.
                    new Handler().postDelayed(new Runnable() {
                        @Override public void run() {
                            // startActivity comes before finish() here as in onCreate, so the
                            // override sees the screen as still active when the intent is sent.
                            startActivity(new Intent(AdsClass4.this, AdsClass5.class));
                            finish();
                        }
                    }, 3000);
                }
            };
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                builder.addNativeAdListener(new NativeAdListenerWrapper(nativeAdLoadedListener));
            } catch (RemoteException e) {
                AdsLogger.warn("Failed to add google native ad listener", e);
            }
            AdListener adListener = new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError error) {
                    // Step4's failure retries ll_native3 with admobNativeId3 through Step5, which always
                    // ends on AdsClass5.
                    loadNativeAdStep5(AdsClass4.this, findViewById(R.id.ll_native3));
                }
            };
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                builder.setAdListener(new AdListenerWrapper(adListener));
            } catch (RemoteException e) {
                AdsLogger.warn("Failed to set AdListener.", e);
            }
            AdLoader adLoader;
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                // The build fallback keeps adLoader assigned, so the field reads below can run in
                // both outcomes.
                adLoader = new AdLoader(activity, builder.build(), AdRequestConverter.INSTANCE);
            } catch (RemoteException e) {
                AdErrorHolder errorHolder = AdLoaderUtils.createErrorHolder("Failed to build AdLoader.", e);
                adLoader = new AdLoader(activity, new FailedAdLoaderService(errorHolder), AdRequestConverter.INSTANCE);
            }
            AdRequestBuilder requestBuilder = new AdRequestBuilder();
            // Same request as every other step. Only the unit string passed to the factory
            // changed.
            adRequest = AdLoaderUtils.buildRequestWithTestDevice(requestBuilder.testDevices, "B3EEABB8EE11C2BE770B684D95219ECB", requestBuilder);
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                loaderService = adLoader.loaderService;
                requestConverter = adLoader.requestConverter;
                loaderContext = adLoader.context;
            } catch (RemoteException e) {
                loadError = e;
                AdsLogger.error("Failed to load ad.", loadError);
                return;
            }
        }
        else{
            // As in Step2, admobNativeId1 was never checked for emptiness on the admob3 path
            // before this read.
            String adUnitId = AdConfig.admobNativeId1;
            Preconditions.checkNotNull(activity, "context cannot be null");
            AppSettings appSettings = MobileAdsSingleton.instance.appSettings;
            AdRequestParams requestParams = AdLoaderUtils.createRequestParams(appSettings);
            AdLoaderBuilder builder = (AdLoaderBuilder) new AdLoaderBuilderFactory(appSettings, activity, adUnitId, requestParams).create(activity, false);
            NativeAd.OnNativeAdLoadedListener nativeAdLoadedListener = new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAd nativeAd) {
                    templateView.setVisibility(View.VISIBLE);
                    templateView.setNativeAd(nativeAd);
                    // This is the same ll_native4 call as in the Test branch, so a successful
                    // ll_native3 triggers the extra ad in both modes.
                    AdManager.loadNativeAd(AdsClass4.this, findViewById(R.id.ll_native4));
                    // The 3000 ms delay is counted from when ll_native3 filled, not from when the
                    // ll_native4 ad finishes loading.
                    new Handler().postDelayed(new Runnable() {
                        @Override public void run() {
                            startActivity(new Intent(AdsClass4.this, AdsClass5.class));
                            finish();
                        }
                    }, 3000);
                }
            };
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                builder.addNativeAdListener(new NativeAdListenerWrapper(nativeAdLoadedListener));
            } catch (RemoteException e) {
                AdsLogger.warn("Failed to add google native ad listener", e);
            }
            AdListener adListener = new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError error) {
                    // Failure on ll_native3 hands that same slot to Step5, which retries it with
                    // admobNativeId3.
                    loadNativeAdStep5(AdsClass4.this, findViewById(R.id.ll_native3));
                }
            };
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                builder.setAdListener(new AdListenerWrapper(adListener));
            } catch (RemoteException e) {
                AdsLogger.warn("Failed to set AdListener.", e);
            }
            AdLoader adLoader;
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                adLoader = new AdLoader(activity, builder.build(), AdRequestConverter.INSTANCE);
            } catch (RemoteException e) {
                AdErrorHolder errorHolder = AdLoaderUtils.createErrorHolder("Failed to build AdLoader.", e);
                adLoader = new AdLoader(activity, new FailedAdLoaderService(errorHolder), AdRequestConverter.INSTANCE);
            }
            AdRequestBuilder requestBuilder = new AdRequestBuilder();
            adRequest = AdLoaderUtils.buildRequestWithTestDevice(requestBuilder.testDevices, "B3EEABB8EE11C2BE770B684D95219ECB", requestBuilder);
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                loaderService = adLoader.loaderService;
                requestConverter = adLoader.requestConverter;
                loaderContext = adLoader.context;
            } catch (RemoteException e) {
                loadError = e;
                AdsLogger.error("Failed to load ad.", loadError);
                return;
            }
        }
        try {
            if (false) {
                throw (RemoteException) null;
            }
            // Same tail again. Unless a listener above fires, this step ends the chain without
            // posting any hand-off.
            loaderService.loadAd(requestConverter.convert(loaderContext, adRequest));
            return;
        } catch (RemoteException e) {
            loadError = e;
        }
        AdsLogger.error("Failed to load ad.", loadError);
    }

    /**
     * Final step of the chain. It fills the passed view, ll_native3, with admobNativeId3. Both outcomes
     * open AdsClass5 after 3000 ms, so every chain that reaches this step ends on AdsClass5.
     * Success also starts AdManager.loadNativeAdAlt for ll_native4.
     */
    public void loadNativeAdStep5(Activity activity, TemplateView templateView) {
        // Step5 is the last attempt. It is reached from Step3's failure or Step4's failure, and
        // both pass ll_native3.
        MobileAds.initialize(activity);
        AdRequestHolder adRequest;
        AdLoaderService loaderService;
        AdRequestConverter requestConverter;
        Context loaderContext;
        RemoteException loadError;
        if(AdConfig.mode.equals("Test")){
            Preconditions.checkNotNull(activity, "context cannot be null");
            AppSettings appSettings = MobileAdsSingleton.instance.appSettings;
            AdRequestParams requestParams = AdLoaderUtils.createRequestParams(appSettings);
            AdLoaderBuilder builder = (AdLoaderBuilder) new AdLoaderBuilderFactory(appSettings, activity, "ca-app-pub-3940256099942544/2247696110", requestParams).create(activity, false);
            // On success this step mirrors Step4's ending: fill the slot, start an ad for
            // ll_native4, then leave after 3000 ms.
            NativeAd.OnNativeAdLoadedListener nativeAdLoadedListener = new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAd nativeAd) {
                    templateView.setVisibility(View.VISIBLE);
                    templateView.setNativeAd(nativeAd);
                    // This calls loadNativeAdAlt, not the loadNativeAd that Step4 uses. The two
                    // AdManager methods are given the same screen and the same ll_native4 view.
                    AdManager.loadNativeAdAlt(AdsClass4.this, findViewById(R.id.ll_native4));
                    new Handler().postDelayed(new Runnable() {
                        @Override public void run() {
                            startActivity(new Intent(AdsClass4.this, AdsClass5.class));
                            finish();
                        }
                    }, 3000);
                }
            };
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                builder.addNativeAdListener(new NativeAdListenerWrapper(nativeAdLoadedListener));
            } catch (RemoteException e) {
                AdsLogger.warn("Failed to add google native ad listener", e);
            }
            // This is the only failure listener in the chain that does not start another step.
            // Both outcomes therefore lead to AdsClass5 once the listener fires.
            AdListener adListener = new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError error) {
                    // The failure path waits the same 3000 ms as success, so the screen stays up
                    // equally long whether or not ll_native3 was filled.
                    new Handler().postDelayed(new Runnable() {
                        @Override public void run() {
                            startActivity(new Intent(AdsClass4.this, AdsClass5.class));
                            finish();
                        }
                    }, 3000);
                }
            };
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                builder.setAdListener(new AdListenerWrapper(adListener));
            } catch (RemoteException e) {
                AdsLogger.warn("Failed to set AdListener.", e);
            }
            AdLoader adLoader;
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                // A build failure here still yields a loader, and the request below is sent
                // through it as in the other steps.
                adLoader = new AdLoader(activity, builder.build(), AdRequestConverter.INSTANCE);
            } catch (RemoteException e) {
                AdErrorHolder errorHolder = AdLoaderUtils.createErrorHolder("Failed to build AdLoader.", e);
                adLoader = new AdLoader(activity, new FailedAdLoaderService(errorHolder), AdRequestConverter.INSTANCE);
            }
            AdRequestBuilder requestBuilder = new AdRequestBuilder();
            // Same fixed test-device request as all earlier steps.
            adRequest = AdLoaderUtils.buildRequestWithTestDevice(requestBuilder.testDevices, "B3EEABB8EE11C2BE770B684D95219ECB", requestBuilder);
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                loaderService = adLoader.loaderService;
                requestConverter = adLoader.requestConverter;
                loaderContext = adLoader.context;
            } catch (RemoteException e) {
                loadError = e;
                AdsLogger.error("Failed to load ad.", loadError);
                return;
            }
        }
        else{
            // The live branch uses admobNativeId3, the only id onCreate checked before the chain
            // started.
            String adUnitId = AdConfig.admobNativeId3;
            Preconditions.checkNotNull(activity, "context cannot be null");
            AppSettings appSettings = MobileAdsSingleton.instance.appSettings;
            AdRequestParams requestParams = AdLoaderUtils.createRequestParams(appSettings);
            AdLoaderBuilder builder = (AdLoaderBuilder) new AdLoaderBuilderFactory(appSettings, activity, adUnitId, requestParams).create(activity, false);
            NativeAd.OnNativeAdLoadedListener nativeAdLoadedListener = new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAd nativeAd) {
                    templateView.setVisibility(View.VISIBLE);
                    templateView.setNativeAd(nativeAd);
                    // As in the Test branch, success starts the ll_native4 load through
                    // loadNativeAdAlt and then schedules the hand-off.
                    AdManager.loadNativeAdAlt(AdsClass4.this, findViewById(R.id.ll_native4));
                    new Handler().postDelayed(new Runnable() {
                        @Override public void run() {
                            startActivity(new Intent(AdsClass4.this, AdsClass5.class));
                            finish();
                        }
                    }, 3000);
                }
            };
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                builder.addNativeAdListener(new NativeAdListenerWrapper(nativeAdLoadedListener));
            } catch (RemoteException e) {
                AdsLogger.warn("Failed to add google native ad listener", e);
            }
            AdListener adListener = new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError error) {
                    // The Handler is created inside the callback, so its Looper is the one of the
                    // thread the SDK calls onAdFailedToLoad on.
                    new Handler().postDelayed(new Runnable() {
                        @Override public void run() {
                            startActivity(new Intent(AdsClass4.this, AdsClass5.class));
                            finish();
                        }
                    }, 3000);
                }
            };
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                builder.setAdListener(new AdListenerWrapper(adListener));
            } catch (RemoteException e) {
                AdsLogger.warn("Failed to set AdListener.", e);
            }
            AdLoader adLoader;
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                adLoader = new AdLoader(activity, builder.build(), AdRequestConverter.INSTANCE);
            } catch (RemoteException e) {
                AdErrorHolder errorHolder = AdLoaderUtils.createErrorHolder("Failed to build AdLoader.", e);
                adLoader = new AdLoader(activity, new FailedAdLoaderService(errorHolder), AdRequestConverter.INSTANCE);
            }
            AdRequestBuilder requestBuilder = new AdRequestBuilder();
            adRequest = AdLoaderUtils.buildRequestWithTestDevice(requestBuilder.testDevices, "B3EEABB8EE11C2BE770B684D95219ECB", requestBuilder);
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                loaderService = adLoader.loaderService;
                requestConverter = adLoader.requestConverter;
                loaderContext = adLoader.context;
            } catch (RemoteException e) {
                loadError = e;
                AdsLogger.error("Failed to load ad.", loadError);
                return;
            }
        }
        try {
            if (false) {
                throw (RemoteException) null;
            }
            // After this call Step5 posts nothing itself. Leaving the screen depends on one of its
            // two listeners being called.
            loaderService.loadAd(requestConverter.convert(loaderContext, adRequest));
            return;
        } catch (RemoteException e) {
            loadError = e;
        }
        // Reached only when loadAd threw. The chain then stops at Step5 with no hand-off posted
        // from this method.
        AdsLogger.error("Failed to load ad.", loadError);
    }

    /**
     * Releases the ads this screen holds before the activity is torn down. nativeBannerAd is
     * destroyed but its field is not set to null here.
     */
    @Override
    public void onDestroy() {
        // rewardedVideoAd is a static field on AdManager, so it outlives this screen. It is
        // destroyed before being cleared so its resources are released rather than only dropped.
        // The null check means nothing runs when no rewarded ad is held.
        // A used-up ad is released; one still loading or unshown belongs to the next screen,
        // which has already started, and stays.
        if (AdManager.rewardedVideoAd != null && AdManager.rewardedVideoAd.isAdInvalidated()) {
            AdManager.rewardedVideoAd.destroy();
            AdManager.rewardedVideoAd = null;
        }
        // The native banner ad held in the field goes with this screen.
        if (nativeBannerAd != null) {
            nativeBannerAd.destroy();
        }
        // super.onDestroy runs last, after the ads have been released.
        super.onDestroy();
    }
}
