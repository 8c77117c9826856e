/*
 * Shows a screen of ads chosen by AdConfig, then hands off to VPN_MainActivity. onCreate runs two
 * passes in order: a banner pass that fills four containers through AdManager, then a native pass
 * that loads one native ad into the ll_native TemplateView or the ll_fb_native layout. In each
 * pass, an empty unit ID for the chosen network schedules the hand-off after 5000 ms, and an
 * unknown network hands off at once. Otherwise the ad listeners decide when to move on. Several
 * hand-offs can fire, so the startActivity override drops any that come after finish().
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

import app.ads.AdManager;

import app.ads2.AdConfig;

import app.welvevan.AdsClass1FallbackLoader;
import app.welvevan.AdsClass1RetryLoader;
import app.welvevan.AdsClass1BannerRedirectListener;
import app.welvevan.NativeAdRedirectListener;
import app.welvevan.NativeBannerRedirectListener;

public class AdsClass1 extends AppCompatActivity {
    /**
     * Set only in the fb branch of the native pass and stays null for every other network. It
     * belongs to the activity, so the loaded ad is reachable through this field after onCreate
     * returns.
     */
    public NativeBannerAd nativeBannerAd;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every view ID looked up below (fl_banner1 to fl_banner4, ll_native, ll_fb_native) is
        // read from this layout, so they must stay in it.
        setContentView(R.layout.vpn_activity_ads1);

        // When ads are disabled, this method loads nothing and starts VPN_MainActivity at once.
        if (AdConfig.adsEnabled) {
            // These equals calls are made on the AdConfig values themselves, so a null adNetwork
            // or a null unit ID throws NullPointerException here rather than falling through to
            // the final else.
            if (AdConfig.adNetwork.equals("admob1")) {
                if (!AdConfig.admobBannerId1.equals("")) {
                    // Each of the four containers gets its own banner load through the same
                    // AdManager method, so a failure in one does not stop the other three.
                    AdManager.loadAdmobBanner(this, findViewById(R.id.fl_banner1));
                    AdManager.loadAdmobBanner(this, findViewById(R.id.fl_banner2));
                    AdManager.loadAdmobBanner(this, findViewById(R.id.fl_banner3));
                    AdManager.loadAdmobBanner(this, findViewById(R.id.fl_banner4));
                } else {
                    // The no-argument Handler binds to the looper of the thread running onCreate,
                    // which is the main thread. The runnable therefore runs on the UI thread 5000
                    // ms, that is 5 seconds, after posting, with no banner shown.
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // This call goes through the startActivity override below, so if the
                            // native pass has already finished the screen, nothing opens here.
                            Intent intent = new Intent(AdsClass1.this, VPN_MainActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    }, 5000);
                }
            } else if (AdConfig.adNetwork.equals("admob3")) {
                if (!AdConfig.admobBannerId3.equals("")) {
                    AdManager.loadAdmobBannerAlt(this, findViewById(R.id.fl_banner1));
                    AdManager.loadAdmobBannerAlt(this, findViewById(R.id.fl_banner2));
                    AdManager.loadAdmobBannerAlt(this, findViewById(R.id.fl_banner3));
                    AdManager.loadAdmobBannerAlt(this, findViewById(R.id.fl_banner4));
                } else {
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Intent intent = new Intent(AdsClass1.this, VPN_MainActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    }, 5000);
                }
            } else if (AdConfig.adNetwork.equals("fb")) {
                if (!AdConfig.fbBannerId.equals("")) {
                    AdManager.loadAdView(this, findViewById(R.id.fl_banner1));
                    AdManager.loadAdView(this, findViewById(R.id.fl_banner2));
                    AdManager.loadAdView(this, findViewById(R.id.fl_banner3));
                    AdManager.loadAdView(this, findViewById(R.id.fl_banner4));
                } else {
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Intent intent = new Intent(AdsClass1.this, VPN_MainActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    }, 5000);
                }
            } else {
                // finish() only marks the activity to close; it does not return, so onCreate
                // carries on into the native pass below.
                Intent intent = new Intent(AdsClass1.this, VPN_MainActivity.class);
                startActivity(intent);
                finish();
            }

            // Native Ads
            if (AdConfig.adNetwork.equals("admob1")) {
                if (!AdConfig.admobNativeId1.equals("")) {
                    TemplateView template = findViewById(R.id.ll_native);
                    // The same device ID is passed when building the request in both Test and live
                    // mode.
                    String testDeviceId = "B3EEABB8EE11C2BE770B684D95219ECB";
                    String unitId;
                    // Initialization is called before the builder is made; loadNativeAd makes the
                    // same call for the admob3 path.
                    MobileAds.initialize(this);
                    // Test mode changes more than the unit ID: it wires NativeAdRedirectListener
                    // and AdsClass1RetryLoader, while live mode wires AdsClass1BannerRedirectListener and
                    // AdsClass1FallbackLoader.
                    if (AdConfig.adMode.equals("Test")) {
                        unitId = "ca-app-pub-3940256099942544/2247696110";
                        Preconditions.checkNotNull(this, "context cannot be null");
                        // The factory is given the shared appSettings, this activity, the chosen
                        // unit ID and params derived from those settings; it is created with false
                        // as its second argument.
                        AppSettings settings = MobileAdsSingleton.instance.appSettings;
                        AdRequestParams params = AdLoaderUtils.createRequestParams(settings);
                        // create must return an AdLoaderBuilder, or this cast throws
                        // ClassCastException.
                        AdLoaderBuilder builder = (AdLoaderBuilder) new AdLoaderBuilderFactory(settings, this, unitId, params).create(this, false);
                        try {
                            // Each registration has its own try, so a RemoteException on the
                            // native listener still lets the AdListener be set and the loader be
                            // built. The failure is only logged.
                            builder.addNativeAdListener(new NativeAdListenerWrapper(new NativeAdRedirectListener(this, template)));
                        } catch (RemoteException e) {
                            AdsLogger.warn("Failed to add google native ad listener", e);
                        }
                        try {
                            builder.setAdListener(new AdListenerWrapper(new AdsClass1RetryLoader(this, this, template)));
                        } catch (RemoteException e) {
                            AdsLogger.warn("Failed to set AdListener.", e);
                        }
                        AdLoader adLoader;
                        try {
                            // If build fails, the AdLoader wraps a FailedAdLoaderService carrying the
                            // error, so the loadAd call below still has a loader to call.
                            adLoader = new AdLoader(this, builder.build(), AdRequestConverter.INSTANCE);
                        } catch (RemoteException e) {
                            AdErrorHolder error = AdLoaderUtils.createErrorHolder("Failed to build AdLoader.", e);
                            adLoader = new AdLoader(this, new FailedAdLoaderService(error), AdRequestConverter.INSTANCE);
                        }
                        // The request is built from a fresh AdRequestBuilder whose testDevices
                        // list is passed in along with the builder itself.
                        AdRequestBuilder requestBuilder = new AdRequestBuilder();
                        AdRequestHolder request = AdLoaderUtils.buildRequestWithTestDevice(requestBuilder.testDevices, testDeviceId, requestBuilder);
                        try {
                            // The request is converted using the loader's own context and
                            // converter before loadAd. A RemoteException here is logged, and
                            // onCreate continues.
                            adLoader.loaderService.loadAd(adLoader.requestConverter.convert(adLoader.context, request));
                        } catch (RemoteException e) {
                            AdsLogger.error("Failed to load ad.", e);
                        }
                    } else {
                        // Live mode takes admobNativeId1, which the enclosing check has already
                        // shown to be non-empty.
                        unitId = AdConfig.admobNativeId1;
                        Preconditions.checkNotNull(this, "context cannot be null");
                        AppSettings settings = MobileAdsSingleton.instance.appSettings;
                        AdRequestParams params = AdLoaderUtils.createRequestParams(settings);
                        AdLoaderBuilder builder = (AdLoaderBuilder) new AdLoaderBuilderFactory(settings, this, unitId, params).create(this, false);
                        try {
                            // Besides the unit ID, live mode differs from Test mode only in the
                            // two listener classes; every other step matches the Test branch line
                            // for line.
                            builder.addNativeAdListener(new NativeAdListenerWrapper(new AdsClass1BannerRedirectListener(this, template)));
                        } catch (RemoteException e) {
                            AdsLogger.warn("Failed to add google native ad listener", e);
                        }
                        try {
                            builder.setAdListener(new AdListenerWrapper(new AdsClass1FallbackLoader(this, this, template)));
                        } catch (RemoteException e) {
                            AdsLogger.warn("Failed to set AdListener.", e);
                        }
                        AdLoader adLoader;
                        try {
                            adLoader = new AdLoader(this, builder.build(), AdRequestConverter.INSTANCE);
                        } catch (RemoteException e) {
                            AdErrorHolder error = AdLoaderUtils.createErrorHolder("Failed to build AdLoader.", e);
                            adLoader = new AdLoader(this, new FailedAdLoaderService(error), AdRequestConverter.INSTANCE);
                        }
                        AdRequestBuilder requestBuilder = new AdRequestBuilder();
                        AdRequestHolder request = AdLoaderUtils.buildRequestWithTestDevice(requestBuilder.testDevices, testDeviceId, requestBuilder);
                        try {
                            adLoader.loaderService.loadAd(adLoader.requestConverter.convert(adLoader.context, request));
                        } catch (RemoteException e) {
                            AdsLogger.error("Failed to load ad.", e);
                        }
                    }
                } else {
                    // With no native unit ID for admob1, this pass hands off after the same 5000
                    // ms delay as the banner pass.
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Intent intent = new Intent(AdsClass1.this, VPN_MainActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    }, 5000);
                }
            } else if (AdConfig.adNetwork.equals("admob3")) {
                if (!AdConfig.admobNativeId3.equals("")) {
                    TemplateView template = findViewById(R.id.ll_native);
                    // The admob3 native load is done by loadNativeAd, whose listeners are defined
                    // in this class rather than in the app.welvevan classes.
                    loadNativeAd(this, template);
                } else {
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Intent intent = new Intent(AdsClass1.this, VPN_MainActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    }, 5000);
                }
            } else if (AdConfig.adNetwork.equals("fb")) {
                if (!AdConfig.fbNativeBannerId.equals("")) {
                    // Both the Facebook layout and the TemplateView are passed to the listener,
                    // which receives both containers.
                    NativeAdLayout nativeAdLayout = findViewById(R.id.ll_fb_native);
                    TemplateView template = findViewById(R.id.ll_native);
                    if (AdConfig.adMode.equals("Test")) {
                        // In Test mode this fixed placement string replaces fbNativeBannerId,
                        // although the enclosing check still requires fbNativeBannerId to be
                        // non-empty.
                        nativeBannerAd = new NativeBannerAd(this, "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID");
                    } else {
                        nativeBannerAd = new NativeBannerAd(this, AdConfig.fbNativeBannerId);
                    }
                    // Inside onCreate, this and AdsClass1.this are the same object, so the
                    // listener receives this activity twice.
                    NativeBannerRedirectListener nativeAdListener = new NativeBannerRedirectListener(this, AdsClass1.this, template, nativeAdLayout);
                    // The load config is built from the same nativeBannerAd it loads, with
                    // nativeAdListener attached, so that listener receives the load result.
                    nativeBannerAd.loadAd(nativeBannerAd.buildLoadAdConfig()
                            .withAdListener(nativeAdListener)
                            .build());
                } else {
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Intent intent = new Intent(AdsClass1.this, VPN_MainActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    }, 5000);
                }
            } else {
                // An unrecognised network moves on at once here too. The banner block already did
                // the same, so startActivity below opens nothing a second time.
                Intent intent = new Intent(AdsClass1.this, VPN_MainActivity.class);
                startActivity(intent);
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
        // isFinishing turns true once finish() has been called. After that, every
        // startActivity(Intent) on this activity is dropped, not only the ones aimed at
        // VPN_MainActivity.
        if (!isFinishing()) {
            super.startActivity(intent);
        }
    }



    /**
     * Loads one native ad for the admob3 path into templateView. On success it shows the ad and
     * hands off 3000 ms later through this activity; on failure it hands off at once through the
     * activity argument. The two paths act on the same screen only when activity is this, as in
     * onCreate.
     */
    public void loadNativeAd(final Activity activity, final TemplateView templateView) {
        String unitId;
        AdLoader adLoader;
        String testDeviceId = "B3EEABB8EE11C2BE770B684D95219ECB";
        MobileAds.initialize(activity);
        // Test mode swaps in a fixed unit ID; otherwise admobNativeId3 is used, which onCreate
        // checks is non-empty before calling.
        if (AdConfig.adMode.equals("Test")) {
            unitId = "ca-app-pub-3940256099942544/2247696110";
        } else {
            unitId = AdConfig.admobNativeId3;
        }
        Preconditions.checkNotNull(activity, "context cannot be null");
        AppSettings settings = MobileAdsSingleton.instance.appSettings;
        AdRequestParams params = AdLoaderUtils.createRequestParams(settings);
        // create must return an AdLoaderBuilder, or this cast throws ClassCastException.
        AdLoaderBuilder builder = (AdLoaderBuilder) new AdLoaderBuilderFactory(settings, activity, unitId, params).create(activity, false);
        NativeAd.OnNativeAdLoadedListener listener = new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                // The view is made visible before the ad is bound, so it appears already filled.
                templateView.setVisibility(View.VISIBLE);
                templateView.setNativeAd(nativeAd);

                // The delay is 3000 ms, shorter than the 5000 ms empty-ID hand-off, so a loaded ad
                // stays on screen for 3 seconds before VPN_MainActivity opens.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(AdsClass1.this, VPN_MainActivity.class);
                        // This unqualified call resolves to AdsClass1.startActivity, so it is
                        // dropped if the screen has already finished.
                        startActivity(intent);
                        finish();
                    }
                }, 3000);
            }
        };

        try {
            builder.addNativeAdListener(new NativeAdListenerWrapper(listener));
        } catch (RemoteException e) {
            AdsLogger.warn("Failed to add google native ad listener", e);
        }
        // Only load failure is handled. Every other AdListener event keeps its default behaviour,
        // and moving on after a successful load is left to the native listener above.
        AdListener adListener = new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // On failure there is no delay: the next screen opens at once through the passed
                // activity, and that activity is then finished.
                Intent intent = new Intent(activity, VPN_MainActivity.class);
                activity.startActivity(intent);
                activity.finish();
            }
        };
        try {
            // As in onCreate, a RemoteException while setting this listener is only logged, and
            // the build below still goes ahead.
            builder.setAdListener(new AdListenerWrapper(adListener));
        } catch (RemoteException e) {
            AdsLogger.warn("Failed to set AdListener.", e);
        }
        try {
            // If build fails, the FailedAdLoaderService carries the error so that loadAd below still has
            // a loader to call.
            adLoader = new AdLoader(activity, builder.build(), AdRequestConverter.INSTANCE);
        } catch (RemoteException e) {
            AdErrorHolder error = AdLoaderUtils.createErrorHolder("Failed to build AdLoader.", e);
            adLoader = new AdLoader(activity, new FailedAdLoaderService(error), AdRequestConverter.INSTANCE);
        }
        AdRequestBuilder requestBuilder = new AdRequestBuilder();
        // The fixed test device ID goes into this request whether or not adMode is "Test".
        AdRequestHolder request = AdLoaderUtils.buildRequestWithTestDevice(requestBuilder.testDevices, testDeviceId, requestBuilder);
        try {
            // A RemoteException here is only logged, and loadNativeAd returns without scheduling a
            // hand-off of its own.
            adLoader.loaderService.loadAd(adLoader.requestConverter.convert(adLoader.context, request));
        } catch (RemoteException e) {
            AdsLogger.error("Failed to load ad.", e);
        }
    }

}
