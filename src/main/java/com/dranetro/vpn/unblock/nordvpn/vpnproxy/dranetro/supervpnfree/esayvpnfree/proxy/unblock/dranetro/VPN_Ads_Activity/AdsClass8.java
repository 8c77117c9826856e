/*
 * Shows an ad screen. onCreate picks one ad network from AdConfig.adNetwork, fills four banner
 * containers for it, then loads one native ad into the shared native view. Hand-offs to the next
 * screen come from several places: a 5-second timer when a unit id is empty, an immediate start
 * for an unrecognised network, and the delayed callbacks in loadNativeAd. Because more than one of
 * these can fire, the overridden startActivity drops any start made after finish(), so the first
 * hand-off wins. The admob3 native pass goes through loadNativeAd, whose callbacks use the static
 * AdConfig.adCounter to choose between opening this screen again and opening VPN_MainActivity.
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
import app.welvevan.AdsClass8FallbackLoader;
import app.welvevan.AdsClass8NativeLoadListener;
import app.welvevan.AdsClass8NativeLoader;
import app.welvevan.AdsClass8NavigateListener;
import app.welvevan.AdsClass8RedirectListener;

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

public class AdsClass8 extends AppCompatActivity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before any findViewById below, since fl_banner1 to fl_banner4,
        // ll_native and ll_fb_native all come from it.
        setContentView(R.layout.vpn_activity_ads1);

        // AdConfig is static state read on every creation, so each new instance of this screen
        // follows whatever values it holds at that moment.
        if (AdConfig.adsEnabled) {

            // First pass, banners: the network is matched by exact string, and any value other
            // than admob1, admob3 or fb falls to the final else.
            if (AdConfig.adNetwork.equals("admob1")) {

                if (!AdConfig.admobBannerId1.equals("")) {

                    // One call per container, so four separate banner loads are started here; only
                    // admobBannerId1 is tested for emptiness before them.
                    AdManager.loadAdmobBanner(this, findViewById(R.id.fl_banner1));
                    AdManager.loadAdmobBanner(this, findViewById(R.id.fl_banner2));
                    AdManager.loadAdmobBanner(this, findViewById(R.id.fl_banner3));
                    AdManager.loadAdmobBanner(this, findViewById(R.id.fl_banner4));

                } else {

                    // With no banner id the screen waits 5000 ms and then moves on; new Handler()
                    // binds to the looper of the thread running onCreate, and the native pass
                    // below may hand off sooner.
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            Intent mainIntent = new Intent(AdsClass8.this, VPN_MainActivity.class);
                            startActivity(mainIntent);
                            finish();
                        }
                    }, 5000);

                }

            } else if (AdConfig.adNetwork.equals("admob3")) {

                if (!AdConfig.admobBannerId3.equals("")) {

                    // Same four containers as admob1, but through the Alt loader, and gated on
                    // admobBannerId3 instead.
                    AdManager.loadAdmobBannerAlt(this, findViewById(R.id.fl_banner1));
                    AdManager.loadAdmobBannerAlt(this, findViewById(R.id.fl_banner2));
                    AdManager.loadAdmobBannerAlt(this, findViewById(R.id.fl_banner3));
                    AdManager.loadAdmobBannerAlt(this, findViewById(R.id.fl_banner4));

                } else {

                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            Intent mainIntent = new Intent(AdsClass8.this, VPN_MainActivity.class);
                            startActivity(mainIntent);
                            finish();
                        }
                    }, 5000);

                }



            } else if (AdConfig.adNetwork.equals("fb")) {

                if (!AdConfig.fbBannerId.equals("")) {

                    // The fb network fills the same four containers through loadAdView, gated on
                    // fbBannerId.
                    AdManager.loadAdView(this, findViewById(R.id.fl_banner1));
                    AdManager.loadAdView(this, findViewById(R.id.fl_banner2));
                    AdManager.loadAdView(this, findViewById(R.id.fl_banner3));
                    AdManager.loadAdView(this, findViewById(R.id.fl_banner4));

                } else {

                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            Intent mainIntent = new Intent(AdsClass8.this, VPN_MainActivity.class);
                            startActivity(mainIntent);
                            finish();
                        }
                    }, 5000);

                }



            } else {

                // Unrecognised network: leave at once. The native pass below reaches its own else
                // and calls startActivity again, which the override drops because finish() has
                // already run.
                startActivity(new Intent(AdsClass8.this, VPN_MainActivity.class));
                finish();
            }

            // Second pass, native ad: the network is tested again independently of the banner
            // pass, so an empty banner id does not stop the native load, and vice versa.
            if (AdConfig.adNetwork.equals("admob1")) {

                if (!AdConfig.admobNativeId1.equals("")) {

                    TemplateView template = findViewById(R.id.ll_native);
                    // The admob1 native flow builds its AdLoader inline instead of calling
                    // loadNativeAd, registering AdsClass8RedirectListener and
                    // AdsClass8NativeLoader in Test mode, and AdsClass8NativeLoadListener and
                    // AdsClass8FallbackLoader otherwise.
                    MobileAds.initialize(this);
                    if (AdConfig.adMode.equals("Test")) {

                        // checkNotNull throws a NullPointerException with this message if the
                        // context is null; here the context is the activity itself.
                        Preconditions.checkNotNull(this, "context cannot be null");
                        AppSettings appSettings = MobileAdsSingleton.instance.appSettings;

                        // The same singleton settings feed both the request params and the builder
                        // factory.
                        AdRequestParams requestParams = AdLoaderUtils.createRequestParams(appSettings);
                        // Test mode uses this fixed unit id in place of AdConfig.admobNativeId1.
                        AdLoaderBuilderFactory builderFactory = new AdLoaderBuilderFactory(appSettings, this, "ca-app-pub-3940256099942544/2247696110", requestParams);
                        AdLoaderBuilder builder = (AdLoaderBuilder) builderFactory.create(this, false);

                        AdsClass8RedirectListener nativeAdListener = new AdsClass8RedirectListener(this, template);

                        // Each registration is guarded on its own, so a RemoteException is logged
                        // as a warning and the build still goes ahead without that listener.
                        try {
                            builder.addNativeAdListener(new NativeAdListenerWrapper(nativeAdListener));
                        } catch (RemoteException remoteException) {
                            AdsLogger.warn("Failed to add google native ad listener", remoteException);
                        }

                        AdsClass8NativeLoader adListener = new AdsClass8NativeLoader(this, this, template);
                        try {
                            builder.setAdListener(new AdListenerWrapper(adListener));
                        } catch (RemoteException remoteException) {
                            AdsLogger.warn("Failed to set AdListener.", remoteException);
                        }

                        AdLoader adLoader;
                        try {
                            // If build() throws, the loader is wrapped around a
                            // FailedAdLoaderService that holds the error, so adLoader is always
                            // assigned before loadAd is called below.
                            adLoader = new AdLoader(this, builder.build(), AdRequestConverter.INSTANCE);
                        } catch (RemoteException remoteException) {
                            AdErrorHolder errorHolder = AdLoaderUtils.createErrorHolder("Failed to build AdLoader.", remoteException);
                            adLoader = new AdLoader(this, new FailedAdLoaderService(errorHolder), AdRequestConverter.INSTANCE);
                        }


                        AdRequestBuilder requestBuilder = new AdRequestBuilder();
                        // The request comes from a fresh AdRequestBuilder, its own testDevices
                        // list and a fixed device string.
                        AdRequestHolder requestHolder = AdLoaderUtils.buildRequestWithTestDevice(requestBuilder.testDevices, "B3EEABB8EE11C2BE770B684D95219ECB", requestBuilder);
                        try {
                            // The holder is converted with the loader's own context and converter
                            // and then handed to the loader service; a RemoteException here is
                            // only logged.
                            adLoader.loaderService.loadAd(adLoader.requestConverter.convert(adLoader.context, requestHolder));
                        } catch (RemoteException remoteException) {
                            AdsLogger.error("Failed to load ad.", remoteException);
                        }

                    } else {

                        // Live mode differs from the Test branch only in this unit id and in the
                        // two listener classes it registers.
                        String adUnitId = AdConfig.admobNativeId1;

                        Preconditions.checkNotNull(this, "context cannot be null");
                        AppSettings appSettings = MobileAdsSingleton.instance.appSettings;

                        AdRequestParams requestParams = AdLoaderUtils.createRequestParams(appSettings);
                        AdLoaderBuilderFactory builderFactory = new AdLoaderBuilderFactory(appSettings, this, adUnitId, requestParams);
                        AdLoaderBuilder builder = (AdLoaderBuilder) builderFactory.create(this, false);

                        AdsClass8NativeLoadListener nativeAdListener = new AdsClass8NativeLoadListener(this, template);

                        try {
                            builder.addNativeAdListener(new NativeAdListenerWrapper(nativeAdListener));
                        } catch (RemoteException remoteException) {
                            AdsLogger.warn("Failed to add google native ad listener", remoteException);
                        }

                        AdsClass8FallbackLoader adListener = new AdsClass8FallbackLoader(this, this, template);
                        try {
                            builder.setAdListener(new AdListenerWrapper(adListener));
                        } catch (RemoteException remoteException) {
                            AdsLogger.warn("Failed to set AdListener.", remoteException);
                        }

                        AdLoader adLoader;
                        try {
                            adLoader = new AdLoader(this, builder.build(), AdRequestConverter.INSTANCE);
                        } catch (RemoteException remoteException) {
                            AdErrorHolder errorHolder = AdLoaderUtils.createErrorHolder("Failed to build AdLoader.", remoteException);
                            adLoader = new AdLoader(this, new FailedAdLoaderService(errorHolder), AdRequestConverter.INSTANCE);
                        }


                        AdRequestBuilder requestBuilder = new AdRequestBuilder();
                        AdRequestHolder requestHolder = AdLoaderUtils.buildRequestWithTestDevice(requestBuilder.testDevices, "B3EEABB8EE11C2BE770B684D95219ECB", requestBuilder);
                        try {
                            adLoader.loaderService.loadAd(adLoader.requestConverter.convert(adLoader.context, requestHolder));
                        } catch (RemoteException remoteException) {
                            AdsLogger.error("Failed to load ad.", remoteException);
                        }

                    }

                } else {

                    // With no native id the same 5000 ms hand-off is scheduled; if the banner pass
                    // scheduled one too, the second start is dropped by the override.
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            Intent mainIntent = new Intent(AdsClass8.this, VPN_MainActivity.class);
                            startActivity(mainIntent);
                            finish();
                        }
                    }, 5000);

                }

            } else if (AdConfig.adNetwork.equals("admob3")) {

                if (!AdConfig.admobNativeId3.equals("")) {

                    TemplateView template = findViewById(R.id.ll_native);
                    // admob3 delegates to loadNativeAd, which also owns the hand-off to the next
                    // screen.
                    loadNativeAd(this, template);

                } else {

                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            Intent mainIntent = new Intent(AdsClass8.this, VPN_MainActivity.class);
                            startActivity(mainIntent);
                            finish();
                        }
                    }, 5000);

                }

            } else if (AdConfig.adNetwork.equals("fb")) {

                if (!AdConfig.fbNativeBannerId.equals("")) {

                    NativeAdLayout nativeAdLayout = findViewById(R.id.ll_fb_native);
                    TemplateView template = findViewById(R.id.ll_native);

                    if (AdConfig.adMode.equals("Test")) {

                        // Assigned to the field, so the activity keeps a reference to the ad after
                        // onCreate returns; Test mode uses this fixed placement string.
                        nativeBannerAd = new NativeBannerAd(this, "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID");

                    } else {

                        nativeBannerAd = new NativeBannerAd(this, AdConfig.fbNativeBannerId);

                    }

                    // The listener receives this activity twice, along with both the Google
                    // template view and the fb layout.
                    AdsClass8NavigateListener listener = new AdsClass8NavigateListener(this, this, template, nativeAdLayout);
                    // The load config is built from the ad itself with the listener attached, and
                    // then the ad is loaded once.
                    nativeBannerAd.loadAd(nativeBannerAd.buildLoadAdConfig().withAdListener(listener).build());

                } else {

                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            Intent mainIntent = new Intent(AdsClass8.this, VPN_MainActivity.class);
                            startActivity(mainIntent);
                            finish();
                        }
                    }, 5000);

                }

            } else {

                // Unrecognised network again: if the banner pass already finished the screen, this
                // start is dropped.
                startActivity(new Intent(AdsClass8.this, VPN_MainActivity.class));
                finish();
            }

        } else {
            // Ads off: go straight on to the next screen.
            startActivity(new Intent(this, VPN_MainActivity.class));
            finish();
        }
    }

    /**
     * The banner and native passes each hand off to the next screen; only the first hand-off,
     * made before this screen finishes, opens it.
     */
    @Override
    public void startActivity(Intent intent) {
        if (!isFinishing()) {
            super.startActivity(intent);
        }
    }

    /**
     * Set only on the fb native path in onCreate and null on every other path.
     */
    public NativeBannerAd nativeBannerAd;
    /**
     * Builds and sends one AdMob native request for activity and shows the result in templateView.
     * Both the loaded and the failed callback wait 3000 ms, bump AdConfig.adCounter, start
     * VPN_MainActivity or a new AdsClass8, and then finish this one. Test and live branches differ
     * only in the unit id.
     */
    public void loadNativeAd(Activity activity, TemplateView templateView) {

        MobileAds.initialize(activity);

        if (AdConfig.adMode.equals("Test")) {

            String adUnitId = "ca-app-pub-3940256099942544/2247696110";

            Preconditions.checkNotNull(activity, "context cannot be null");
            AppSettings appSettings = MobileAdsSingleton.instance.appSettings;

            AdRequestParams requestParams = AdLoaderUtils.createRequestParams(appSettings);
            AdLoaderBuilderFactory builderFactory = new AdLoaderBuilderFactory(appSettings, activity, adUnitId, requestParams);
            AdLoaderBuilder builder = (AdLoaderBuilder) builderFactory.create(activity, false);

            NativeAd.OnNativeAdLoadedListener adCallback = new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAd nativeAd) {

                    // The template is made visible before the ad is bound, so the ad stays on
                    // screen for the 3-second wait.
                    templateView.setVisibility(View.VISIBLE);
                    templateView.setNativeAd(nativeAd);

                    // The lambda runs on the thread that created this Handler. The counter is
                    // raised even if the override then drops the start because the screen is
                    // already finishing.
                    new Handler().postDelayed(() -> {

                        // Every fourth pass goes back to the main screen, otherwise this ad screen opens again.
                        AdConfig.adCounter = AdConfig.adCounter + 1;
                        Intent intent = AdConfig.adCounter % 4 == 0 ? new Intent(AdsClass8.this, VPN_MainActivity.class) :
                                new Intent(AdsClass8.this, AdsClass8.class);

                        startActivity(intent);
                        // finish() must come after startActivity, because the override ignores any
                        // start made once isFinishing() is true.
                        AdsClass8.this.finish();

                    }, 3000);

                }
            };

            try {
                builder.addNativeAdListener(new NativeAdListenerWrapper(adCallback));
            } catch (RemoteException remoteException) {
                AdsLogger.warn("Failed to add google native ad listener", remoteException);
            }

            // Only onAdFailedToLoad is overridden, so a failed load shows nothing but still hands
            // off after the same delay.
            AdListener failedListener = new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError adError) {

                    new Handler().postDelayed(() -> {

                        AdConfig.adCounter = AdConfig.adCounter + 1;
                        // A failure advances the cycle just as a load does: a counter of 3 becomes
                        // 4, 4 % 4 == 0, so the main screen opens; a counter of 4 becomes 5, so
                        // AdsClass8 opens again.
                        Intent intent = AdConfig.adCounter % 4 == 0 ? new Intent(AdsClass8.this, VPN_MainActivity.class) :
                                new Intent(AdsClass8.this, AdsClass8.class);

                        startActivity(intent);
                        AdsClass8.this.finish();

                    }, 3000);

                }
            };

            try {
                builder.setAdListener(new AdListenerWrapper(failedListener));
            } catch (RemoteException remoteException) {
                AdsLogger.warn("Failed to set AdListener.", remoteException);
            }

            AdLoader adLoader;
            try {
                // As in onCreate, a failed build still yields a usable AdLoader around a
                // FailedAdLoaderService.
                adLoader = new AdLoader(activity, builder.build(), AdRequestConverter.INSTANCE);
            } catch (RemoteException remoteException) {
                AdErrorHolder errorHolder = AdLoaderUtils.createErrorHolder("Failed to build AdLoader.", remoteException);
                adLoader = new AdLoader(activity, new FailedAdLoaderService(errorHolder), AdRequestConverter.INSTANCE);
            }

            AdRequestBuilder requestBuilder = new AdRequestBuilder();
            AdRequestHolder requestHolder = AdLoaderUtils.buildRequestWithTestDevice(requestBuilder.testDevices, "B3EEABB8EE11C2BE770B684D95219ECB", requestBuilder);
            try {
                adLoader.loaderService.loadAd(adLoader.requestConverter.convert(adLoader.context, requestHolder));
            } catch (RemoteException remoteException) {
                AdsLogger.error("Failed to load ad.", remoteException);
            }

        } else {

            // Live mode takes its unit id from AdConfig.admobNativeId3; the listeners and hand-off
            // rule below match the Test branch.
            String adUnitId = AdConfig.admobNativeId3;

            Preconditions.checkNotNull(activity, "context cannot be null");
            AppSettings appSettings = MobileAdsSingleton.instance.appSettings;

            AdRequestParams requestParams = AdLoaderUtils.createRequestParams(appSettings);
            AdLoaderBuilderFactory builderFactory = new AdLoaderBuilderFactory(appSettings, activity, adUnitId, requestParams);
            AdLoaderBuilder builder = (AdLoaderBuilder) builderFactory.create(activity, false);

            NativeAd.OnNativeAdLoadedListener adCallback = new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAd nativeAd) {

                    templateView.setVisibility(View.VISIBLE);
                    templateView.setNativeAd(nativeAd);

                    new Handler().postDelayed(() -> {

                        AdConfig.adCounter = AdConfig.adCounter + 1;
                        // The static counter is shared across instances of this screen, so the
                        // cycle of four continues across the chain of new AdsClass8 screens.
                        Intent intent = AdConfig.adCounter % 4 == 0 ? new Intent(AdsClass8.this, VPN_MainActivity.class) :
                                new Intent(AdsClass8.this, AdsClass8.class);

                        startActivity(intent);
                        AdsClass8.this.finish();

                    }, 3000);

                }
            };

            try {
                builder.addNativeAdListener(new NativeAdListenerWrapper(adCallback));
            } catch (RemoteException remoteException) {
                AdsLogger.warn("Failed to add google native ad listener", remoteException);
            }

            AdListener failedListener = new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError adError) {

                    new Handler().postDelayed(() -> {

                        AdConfig.adCounter = AdConfig.adCounter + 1;
                        Intent intent = AdConfig.adCounter % 4 == 0 ? new Intent(AdsClass8.this, VPN_MainActivity.class) :
                                new Intent(AdsClass8.this, AdsClass8.class);

                        startActivity(intent);
                        AdsClass8.this.finish();

                    }, 3000);

                }
            };

            try {
                builder.setAdListener(new AdListenerWrapper(failedListener));
            } catch (RemoteException remoteException) {
                AdsLogger.warn("Failed to set AdListener.", remoteException);
            }

            AdLoader adLoader;
            try {
                adLoader = new AdLoader(activity, builder.build(), AdRequestConverter.INSTANCE);
            } catch (RemoteException remoteException) {
                AdErrorHolder errorHolder = AdLoaderUtils.createErrorHolder("Failed to build AdLoader.", remoteException);
                adLoader = new AdLoader(activity, new FailedAdLoaderService(errorHolder), AdRequestConverter.INSTANCE);
            }

            AdRequestBuilder requestBuilder = new AdRequestBuilder();
            AdRequestHolder requestHolder = AdLoaderUtils.buildRequestWithTestDevice(requestBuilder.testDevices, "B3EEABB8EE11C2BE770B684D95219ECB", requestBuilder);
            try {
                adLoader.loaderService.loadAd(adLoader.requestConverter.convert(adLoader.context, requestHolder));
            } catch (RemoteException remoteException) {
                AdsLogger.error("Failed to load ad.", remoteException);
            }
        }
    }

}
