/*
 * Loads and displays ads from two networks, Google Mobile Ads and the Facebook audience SDK, for
 * banner, native, interstitial and rewarded formats, and carries a handful of unrelated static
 * helpers for streams, files, package info, process names and colour conversion. Every ad loader
 * reads the shared static AdConfig: adMode "Test" swaps in fixed placement ids, adsEnabled gates
 * most interstitial loads, and interstitialCounter with interstitialCounterLimit decide when a
 * progress dialog appears. Each loader builds a request and hands it to a listener object from
 * app.ads2, which receives the load result. The Facebook loaders store the ad they create in
 * static fields of this class.
 */
package app.ads;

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

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.RemoteException;
import android.os.Trace;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.R;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.RewardedVideoAd;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.common.internal.Preconditions;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import app.ads2.AdConfig;
import app.ads2.ClickCountedInterstitialLoader;
import app.ads2.ClickCountedInterstitialLogger;
import app.ads2.ClickCountedRewardedLoader;
import app.ads2.FacebookBannerListener;
import app.ads2.FacebookInterstitialListener;
import app.ads2.FacebookNativeBannerListener;
import app.ads2.FullScreenAdCallback;
import app.ads2.InterstitialErrorListener;
import app.ads2.InterstitialLoadCallback;
import app.ads2.InterstitialLoadCallbackC;
import app.ads2.InterstitialLoadCallbackWithId;
import app.ads2.InterstitialLoadHandler;
import app.ads2.InterstitialRetryListener;
import app.ads2.InterstitialToRewardedListener;
import app.ads2.NativeAdAssigner;
import app.ads2.NativeAdCallback;
import app.ads2.NativeAdFrameBinder;
import app.ads2.NativeAdLoadedListener;
import app.ads2.NativeAdPlacement;
import app.ads2.NativeAdShowListener;
import app.ads2.NativeAdVisibilityListener;
import app.ads2.NativeTemplateLoader;
import app.ads2.NativeTemplateRefresher;
import app.ads2.NoOpAdListener;
import app.ads2.NoOpBannerListener;
import app.ads2.PrimaryBannerFallbackLoader;
import app.ads2.PrimaryBannerLoader;
import app.ads2.PrimaryBannerLoaderRetry;
import app.ads2.ProgressDialog;
import app.ads2.RewardedLoadHandler;
import app.ads2.RewardedVideoLoggingListener;
import app.ads2.SecondaryBannerFallbackLoader;
import app.ads2.SecondaryBannerLoader;
import app.ads2.SecondaryBannerLoaderRetry;
import app.ads2.SecondaryLoadCallback;
import app.ads2.SecondaryLoadWithId;
import app.ads2.SplashAdCallback;
import app.ads2.TertiaryBannerFallbackLoader;
import app.ads2.TertiaryBannerLoader;
import app.ads2.TertiaryLoadCallback;
import app.ads2.BannerAdCallback;

/**
 * Static-only holder. Ad objects kept in its fields outlive the Activity that created them until
 * the next load replaces them.
 */
public final class AdManager {
    /**
     * Cached value of the hidden Trace.TRACE_TAG_APP constant, filled by isTraceEnabled the first
     * time it falls back to reflection.
     */
    public static long traceTagApp;
    /**
     * Replaced on every loadRewardedVideoAd call, so it holds only the most recently requested
     * Facebook rewarded ad.
     */
    public static RewardedVideoAd rewardedVideoAd;
    /**
     * Shared by all four Facebook interstitial loaders; each call overwrites it, so only the
     * latest request is held.
     */
    public static InterstitialAd interstitialAd;
    public static com.google.android.gms.ads.interstitial.InterstitialAd admobInterstitialAd;
    public static RewardedAd admobRewardedAd;
    public static com.google.android.gms.ads.interstitial.InterstitialAd admobInterstitialAdBackup;
    public static RewardedAd admobRewardedAdBackup;
    /**
     * Set by loadNativeBannerAd. bindNativeBannerAd takes the ad as a parameter rather than
     * reading this field.
     */
    public static NativeBannerAd nativeBannerAd;
    /**
     * Cached reflective handle to Trace.isTagEnabled(long). While it is null, isTraceEnabled first
     * tries the public Trace.isEnabled().
     */
    public static Method isTagEnabledMethod;

    /**
     * Loads an anchored adaptive Google banner into adContainer using the first banner id. The
     * NativeAdPlacement instance receives the load events as the AdListener. MobileAds.initialize
     * runs on every call.
     */
    public static void loadAdmobBanner(Activity activity, FrameLayout adContainer) {
        MobileAds.initialize(activity, new NoOpBannerListener());
        com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(activity);
        // Test mode always uses the fixed unit id; otherwise AdConfig.admobBannerId1 is used as it
        // stands, with no check for an empty value.
        String bannerUnitId = AdConfig.adMode.equals("Test") ? "ca-app-pub-3940256099942544/6300978111" : AdConfig.admobBannerId1;
        adView.setAdUnitId(bannerUnitId);
        NativeAdPlacement placement = new NativeAdPlacement(adContainer, adView, activity);
        adView.setAdListener(placement);

        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);

        float density = metrics.density;
        // getWidth() is 0 until the container has been laid out, so a call made before layout
        // falls back to the full screen width.
        float containerWidth = adContainer.getWidth();
        if (containerWidth == 0.0F) {
            containerWidth = metrics.widthPixels;
        }
        // Converts pixels to dp and truncates. For example, 1080 px at density 2.75 gives 392.7,
        // so 392 dp is passed.
        int widthDp = (int) (containerWidth / density);
        // The adaptive size is computed for the orientation current at call time; a later rotation
        // does not resize this view.
        adView.setAdSize(com.google.android.gms.ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerSize(activity, widthDp));

        AdRequest request = new AdRequest(new AdRequest.Builder());
        adView.loadAd(request);
    }

    /**
     * Same flow as loadAdmobBanner, but it reads the third banner id and uses NativeAdFrameBinder
     * as the listener. Width derivation and fallback are identical.
     */
    public static void loadAdmobBannerAlt(Activity activity, FrameLayout adContainer) {
        MobileAds.initialize(activity, new NoOpAdListener());
        com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(activity);
        String bannerUnitId = AdConfig.adMode.equals("Test") ? "ca-app-pub-3940256099942544/6300978111" : AdConfig.admobBannerId3;
        adView.setAdUnitId(bannerUnitId);
        NativeAdFrameBinder binder = new NativeAdFrameBinder(adContainer, adView);
        adView.setAdListener(binder);

        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);

        float density = metrics.density;
        float containerWidth = adContainer.getWidth();
        if (containerWidth == 0.0F) {
            containerWidth = metrics.widthPixels;
        }
        int widthDp = (int) (containerWidth / density);
        adView.setAdSize(com.google.android.gms.ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerSize(activity, widthDp));

        AdRequest request = new AdRequest(new AdRequest.Builder());
        adView.loadAd(request);
    }

    /**
     * Builds a Google native AdLoader through the adsinternal builder and loads one ad into
     * templateView. Test mode uses the fixed native unit id with NativeAdLoadedListener and
     * NativeTemplateLoader. Live mode uses admobNativeId1 with NativeAdAssigner and
     * NativeTemplateRefresher. Both branches attach the same test device id to the request.
     */
    public static void loadNativeAd(Activity activity, TemplateView templateView) {
        MobileAds.initialize(activity);

        if (AdConfig.adMode.equals("Test")) {
            Preconditions.checkNotNull(activity, "context cannot be null");
            AppSettings appSettings = MobileAdsSingleton.instance.appSettings;
            AdRequestParams params = AdLoaderUtils.createRequestParams(appSettings);

            // The factory binds the app settings, the context, the unit id and the request params;
            // create(activity, false) then yields the builder that the listeners attach to.
            AdLoaderBuilderFactory builderFactory = new AdLoaderBuilderFactory(appSettings, activity, "ca-app-pub-3940256099942544/2247696110", params);
            AdLoaderBuilder builder = (AdLoaderBuilder) builderFactory.create(activity, false);

            NativeAdLoadedListener nativeListener = new NativeAdLoadedListener(templateView);
            // A RemoteException while attaching a listener is only logged, and the build goes
            // ahead without that listener.
            try {
                builder.addNativeAdListener(new NativeAdListenerWrapper(nativeListener));
            } catch (RemoteException e) {
                AdsLogger.warn("Failed to add google native ad listener", e);
            }

            NativeTemplateLoader templateLoader = new NativeTemplateLoader(activity, templateView);
            try {
                builder.setAdListener(new AdListenerWrapper(templateLoader));
            } catch (RemoteException e) {
                AdsLogger.warn("Failed to set AdListener.", e);
            }

            AdLoader adLoader;
            // If build() fails, the loader wraps a FailedAdLoaderService that carries the error.
            // The loadAd call further down therefore always has a loader to call.
            try {
                adLoader = new AdLoader(activity, builder.build(), AdRequestConverter.INSTANCE);
            } catch (RemoteException e) {
                AdErrorHolder errorHolder = AdLoaderUtils.createErrorHolder("Failed to build AdLoader.", e);
                adLoader = new AdLoader(activity, new FailedAdLoaderService(errorHolder), AdRequestConverter.INSTANCE);
            }

            AdRequestBuilder requestBuilder = new AdRequestBuilder();
            // The request is assembled from a fresh builder, with the fixed device id added to its
            // test device collection.
            AdRequestHolder requestHolder = AdLoaderUtils.buildRequestWithTestDevice(
                requestBuilder.testDevices,
                "B3EEABB8EE11C2BE770B684D95219ECB",
                requestBuilder
            );
            try {
                // Converts the holder into a request for this context and hands it to the loader
                // service; a RemoteException here is logged and nothing is loaded.
                adLoader.loaderService.loadAd(adLoader.requestConverter.convert(adLoader.context, requestHolder));
            } catch (RemoteException e) {
                AdsLogger.error("Failed to load ad.", e);
            }
        } else {
            Preconditions.checkNotNull(activity, "context cannot be null");
            AppSettings appSettings = MobileAdsSingleton.instance.appSettings;
            AdRequestParams params = AdLoaderUtils.createRequestParams(appSettings);

            AdLoaderBuilderFactory builderFactory = new AdLoaderBuilderFactory(appSettings, activity, AdConfig.admobNativeId1, params);
            AdLoaderBuilder builder = (AdLoaderBuilder) builderFactory.create(activity, false);

            NativeAdAssigner nativeAssigner = new NativeAdAssigner(templateView);
            try {
                builder.addNativeAdListener(new NativeAdListenerWrapper(nativeAssigner));
            } catch (RemoteException e) {
                AdsLogger.warn("Failed to add google native ad listener", e);
            }

            NativeTemplateRefresher templateRefresher = new NativeTemplateRefresher(activity, templateView);
            try {
                builder.setAdListener(new AdListenerWrapper(templateRefresher));
            } catch (RemoteException e) {
                AdsLogger.warn("Failed to set AdListener.", e);
            }

            AdLoader adLoader;
            try {
                adLoader = new AdLoader(activity, builder.build(), AdRequestConverter.INSTANCE);
            } catch (RemoteException e) {
                AdErrorHolder errorHolder = AdLoaderUtils.createErrorHolder("Failed to build AdLoader.", e);
                adLoader = new AdLoader(activity, new FailedAdLoaderService(errorHolder), AdRequestConverter.INSTANCE);
            }

            AdRequestBuilder requestBuilder = new AdRequestBuilder();
            AdRequestHolder requestHolder = AdLoaderUtils.buildRequestWithTestDevice(
                requestBuilder.testDevices,
                "B3EEABB8EE11C2BE770B684D95219ECB",
                requestBuilder
            );
            try {
                adLoader.loaderService.loadAd(adLoader.requestConverter.convert(adLoader.context, requestHolder));
            } catch (RemoteException e) {
                AdsLogger.error("Failed to load ad.", e);
            }
        }
    }

    /**
     * Native loader variant that registers only a native-ad listener and sets no AdListener, so no
     * listener object here receives load-failure callbacks. Test mode uses
     * NativeAdVisibilityListener; live mode uses admobNativeId3 with NativeAdShowListener.
     */
    public static void loadNativeAdAlt(Activity activity, TemplateView templateView) {
        MobileAds.initialize(activity);

        if (AdConfig.adMode.equals("Test")) {
            Preconditions.checkNotNull(activity, "context cannot be null");
            AppSettings appSettings = MobileAdsSingleton.instance.appSettings;
            AdRequestParams params = AdLoaderUtils.createRequestParams(appSettings);

            AdLoaderBuilderFactory builderFactory = new AdLoaderBuilderFactory(appSettings, activity, "ca-app-pub-3940256099942544/2247696110", params);
            AdLoaderBuilder builder = (AdLoaderBuilder) builderFactory.create(activity, false);

            NativeAdVisibilityListener visibilityListener = new NativeAdVisibilityListener(templateView);
            try {
                builder.addNativeAdListener(new NativeAdListenerWrapper(visibilityListener));
            } catch (RemoteException e) {
                AdsLogger.warn("Failed to add google native ad listener", e);
            }

            AdLoader adLoader;
            try {
                adLoader = new AdLoader(activity, builder.build(), AdRequestConverter.INSTANCE);
            } catch (RemoteException e) {
                AdErrorHolder errorHolder = AdLoaderUtils.createErrorHolder("Failed to build AdLoader.", e);
                adLoader = new AdLoader(activity, new FailedAdLoaderService(errorHolder), AdRequestConverter.INSTANCE);
            }

            AdRequestBuilder requestBuilder = new AdRequestBuilder();
            AdRequestHolder requestHolder = AdLoaderUtils.buildRequestWithTestDevice(
                requestBuilder.testDevices,
                "B3EEABB8EE11C2BE770B684D95219ECB",
                requestBuilder
            );
            try {
                adLoader.loaderService.loadAd(adLoader.requestConverter.convert(adLoader.context, requestHolder));
            } catch (RemoteException e) {
                AdsLogger.error("Failed to load ad.", e);
            }
        } else {
            Preconditions.checkNotNull(activity, "context cannot be null");
            AppSettings appSettings = MobileAdsSingleton.instance.appSettings;
            AdRequestParams params = AdLoaderUtils.createRequestParams(appSettings);

            AdLoaderBuilderFactory builderFactory = new AdLoaderBuilderFactory(appSettings, activity, AdConfig.admobNativeId3, params);
            AdLoaderBuilder builder = (AdLoaderBuilder) builderFactory.create(activity, false);

            NativeAdShowListener showListener = new NativeAdShowListener(templateView);
            try {
                builder.addNativeAdListener(new NativeAdListenerWrapper(showListener));
            } catch (RemoteException e) {
                AdsLogger.warn("Failed to add google native ad listener", e);
            }

            AdLoader adLoader;
            try {
                adLoader = new AdLoader(activity, builder.build(), AdRequestConverter.INSTANCE);
            } catch (RemoteException e) {
                AdErrorHolder errorHolder = AdLoaderUtils.createErrorHolder("Failed to build AdLoader.", e);
                adLoader = new AdLoader(activity, new FailedAdLoaderService(errorHolder), AdRequestConverter.INSTANCE);
            }

            AdRequestBuilder requestBuilder = new AdRequestBuilder();
            AdRequestHolder requestHolder = AdLoaderUtils.buildRequestWithTestDevice(
                requestBuilder.testDevices,
                "B3EEABB8EE11C2BE770B684D95219ECB",
                requestBuilder
            );
            try {
                adLoader.loaderService.loadAd(adLoader.requestConverter.convert(adLoader.context, requestHolder));
            } catch (RemoteException e) {
                AdsLogger.error("Failed to load ad.", e);
            }
        }
    }

    /**
     * Reports whether app-level tracing is on. It prefers the public Trace.isEnabled(). If that
     * method is missing it reads the hidden TRACE_TAG_APP field and isTagEnabled method by
     * reflection and caches both for later calls.
     */
    @SuppressLint({"NewApi"})
    public static boolean isTraceEnabled() {
        try {
            // Taken only while nothing is cached. Once the reflective method has been cached,
            // later calls skip this and go straight to the reflective call.
            if (isTagEnabledMethod == null) return Trace.isEnabled();
        } catch (NoSuchMethodError | NoClassDefFoundError ignored) {
            // ignore
        }

        // Fall back to the hidden isTagEnabled method via reflection
        try {
            if (isTagEnabledMethod == null) {
                // The field is read before the method is looked up. If getMethod then fails,
                // traceTagApp stays set but the method is still null, so the next call tries
                // again.
                traceTagApp = Trace.class.getField("TRACE_TAG_APP").getLong(null);
                isTagEnabledMethod = Trace.class.getMethod("isTagEnabled", Long.TYPE);
            }
            // Invokes the static method with a null receiver; the boxed Boolean result is unboxed
            // on return.
            return (boolean) isTagEnabledMethod.invoke(null, traceTagApp);
        } catch (Exception e) {
            // An exception thrown inside isTagEnabled is unwrapped. A RuntimeException cause is
            // rethrown as is, and any other cause is wrapped in a RuntimeException.
            if (e instanceof InvocationTargetException) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                throw new RuntimeException(cause);
            }

            // Lookup and access failures are logged at verbose level, and tracing is reported as
            // disabled.
            Log.v("Trace", "Unable to call isTagEnabled via reflection", e);
            return false;
        }
    }

    /**
     * Loads a Google interstitial with ClickCountedInterstitialLogger as the callback. Unlike the
     * other counted variants, it reads the counter without incrementing or resetting it.
     */
    public static void showInterstitialCounted(Activity activity, String adUnitId) {
        if (AdConfig.adsEnabled) {
            // The progress dialog appears only when the counter has reached the limit. For
            // example, with a limit of 3 the dialog shows once the counter is 3 or more.
            if (AdConfig.interstitialCounter >= AdConfig.interstitialCounterLimit) {
                ProgressDialog.showProgress(activity, false);
            }
            Log.e("ADMOB", "G_INTER_Counter_Show1_a3: ");

            AdRequest request = new AdRequest(new AdRequest.Builder());
            com.google.android.gms.ads.interstitial.InterstitialAd.load(activity, adUnitId, request, new ClickCountedInterstitialLogger(activity));
        }
    }

    /**
     * Increments the shared counter before checking it and never resets it here. With a limit of
     * 3, the third call and every later one show the dialog until other code lowers the counter.
     */
    public static void showInterstitialWithCounter(Activity activity, String adUnitId) {
        if (AdConfig.adsEnabled) {
            AdConfig.interstitialCounter++;
            if (AdConfig.interstitialCounter >= AdConfig.interstitialCounterLimit) {
                ProgressDialog.showProgress(activity, false);
            }

            AdRequest request = new AdRequest(new AdRequest.Builder());
            com.google.android.gms.ads.interstitial.InterstitialAd.load(activity, adUnitId, request, new ClickCountedRewardedLoader(activity));
        }
    }

    /**
     * Reads the stream to its end in 4 KB chunks and decodes all bytes as UTF-8. The stream is not
     * closed here.
     */
    public static String readStreamAsString(InputStream inputStream) {
        try {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            byte[] chunk = new byte[4096];
            int bytesRead;
            // read returns -1 only at end of stream; a 0-byte read just loops again.
            while ((bytesRead = inputStream.read(chunk)) != -1) {
                buffer.write(chunk, 0, bytesRead);
            }
            return new String(buffer.toByteArray(), "UTF8");
        } catch (Throwable t) {
            // rethrowUnchecked lets a checked IOException escape unchanged even though this method
            // declares no checked exceptions.
            throw rethrowUnchecked(t);
        }
    }

    /**
     * Same counter handling as showInterstitialWithCounter, but load results go to
     * ClickCountedInterstitialLoader.
     */
    public static void showInterstitialWithCounterAlt(Activity activity, String adUnitId) {
        if (AdConfig.adsEnabled) {
            AdConfig.interstitialCounter++;
            if (AdConfig.interstitialCounter >= AdConfig.interstitialCounterLimit) {
                ProgressDialog.showProgress(activity, false);
            }

            AdRequest request = new AdRequest(new AdRequest.Builder());
            com.google.android.gms.ads.interstitial.InterstitialAd.load(activity, adUnitId, request, new ClickCountedInterstitialLoader(activity));
        }
    }

    /**
     * Loads a Google rewarded ad with the first rewarded id, using PrimaryBannerLoader in Test
     * mode and PrimaryBannerLoaderRetry otherwise. The dialog is shown unconditionally because
     * this loader is not gated on adsEnabled.
     */
    public static void loadRepeatingAdmob1RewardedAd(Activity activity) {
        ProgressDialog.showProgress(activity, false);
        AdRequest request = new AdRequest(new AdRequest.Builder());

        if (AdConfig.adMode.equals("Test")) {
            RewardedAd.load(
                activity,
                "ca-app-pub-3940256099942544/5224354917",
                request,
                new PrimaryBannerLoader(activity)
            );
        } else {
            RewardedAd.load(
                activity,
                AdConfig.admob1RewardedId,
                request,
                new PrimaryBannerLoaderRetry(activity)
            );
        }
    }

    /**
     * Loads an interstitial for the given unit id whenever ads are enabled. The callback receives
     * the id as well, so it can issue a further request for that same unit.
     */
    public static void loadRepeatingInterstitialWithFallback(Activity activity, String adUnitId) {
        if (AdConfig.adsEnabled) {
            ProgressDialog.showProgress(activity, false);
            AdRequest request = new AdRequest(new AdRequest.Builder());

            com.google.android.gms.ads.interstitial.InterstitialAd.load(activity, adUnitId, request, new SecondaryLoadWithId(activity, adUnitId));
        }
    }

    /**
     * Rewarded counterpart for the third rewarded id, using TertiaryBannerLoader in Test mode and
     * SecondaryBannerLoader in live mode; it is not gated on adsEnabled.
     */
    public static void loadRepeatingAdmob3RewardedAd(Activity activity) {
        ProgressDialog.showProgress(activity, false);
        AdRequest request = new AdRequest(new AdRequest.Builder());

        if (AdConfig.adMode.equals("Test")) {
            RewardedAd.load(
                activity,
                "ca-app-pub-3940256099942544/5224354917",
                request,
                new TertiaryBannerLoader(activity)
            );
        } else {
            RewardedAd.load(
                activity,
                AdConfig.admob3RewardedId,
                request,
                new SecondaryBannerLoader(activity)
            );
        }
    }

    /**
     * Same as loadRepeatingInterstitialWithFallback but with InterstitialLoadCallbackWithId, which
     * also receives the unit id.
     */
    public static void loadRepeatingInterstitial(Activity activity, String adUnitId) {
        if (AdConfig.adsEnabled) {
            ProgressDialog.showProgress(activity, false);
            AdRequest request = new AdRequest(new AdRequest.Builder());

            com.google.android.gms.ads.interstitial.InterstitialAd.load(activity, adUnitId, request, new InterstitialLoadCallbackWithId(activity, adUnitId));
        }
    }

    /**
     * Rewarded loader for the first rewarded id, with fallback-named callbacks in each mode; it
     * shows the dialog without checking adsEnabled.
     */
    public static void loadAdmob1RewardedAd(Activity activity) {
        ProgressDialog.showProgress(activity, false);
        AdRequest request = new AdRequest(new AdRequest.Builder());

        if (AdConfig.adMode.equals("Test")) {
            RewardedAd.load(
                activity,
                "ca-app-pub-3940256099942544/5224354917",
                request,
                new PrimaryBannerFallbackLoader(activity)
            );
        } else {
            RewardedAd.load(
                activity,
                AdConfig.admob1RewardedId,
                request,
                new TertiaryBannerFallbackLoader(activity)
            );
        }
    }

    /**
     * Loads a Google interstitial with the first interstitial id. Test mode uses the fixed id with
     * TertiaryLoadCallback; live mode passes results to RewardedLoadHandler.
     */
    public static void loadAdmob1Interstitial(Activity activity) {
        if (AdConfig.adsEnabled) {
            ProgressDialog.showProgress(activity, false);
            AdRequest request = new AdRequest(new AdRequest.Builder());

            if (AdConfig.adMode.equals("Test")) {
                com.google.android.gms.ads.interstitial.InterstitialAd.load(
                    activity,
                    "ca-app-pub-3940256099942544/1033173712",
                    request,
                    new TertiaryLoadCallback(activity)
                );
            } else if (!AdConfig.admob1InterstitialId.equals("")) {
                // Outside Test an empty admob1InterstitialId loads nothing, and no callback is
                // ever invoked.
                com.google.android.gms.ads.interstitial.InterstitialAd.load(
                    activity,
                    AdConfig.admob1InterstitialId,
                    request,
                    new RewardedLoadHandler(activity)
                );
            }
        }
    }

    /**
     * Rewarded loader for the third rewarded id, with SecondaryBannerLoaderRetry in Test mode and
     * SecondaryBannerFallbackLoader in live mode.
     */
    public static void loadAdmob3RewardedAd(Activity activity) {
        ProgressDialog.showProgress(activity, false);
        AdRequest request = new AdRequest(new AdRequest.Builder());

        if (AdConfig.adMode.equals("Test")) {
            RewardedAd.load(
                activity,
                "ca-app-pub-3940256099942544/5224354917",
                request,
                new SecondaryBannerLoaderRetry(activity)
            );
        } else {
            RewardedAd.load(
                activity,
                AdConfig.admob3RewardedId,
                request,
                new SecondaryBannerFallbackLoader(activity)
            );
        }
    }

    /**
     * Interstitial loader for the third id; it follows the same Test and empty-id rules as
     * loadAdmob1Interstitial, with its own callback classes.
     */
    public static void loadAdmob3Interstitial(Activity activity) {
        if (AdConfig.adsEnabled) {
            ProgressDialog.showProgress(activity, false);
            AdRequest request = new AdRequest(new AdRequest.Builder());

            if (AdConfig.adMode.equals("Test")) {
                com.google.android.gms.ads.interstitial.InterstitialAd.load(
                    activity,
                    "ca-app-pub-3940256099942544/1033173712",
                    request,
                    new InterstitialLoadCallbackC(activity)
                );
            } else if (!AdConfig.admob3InterstitialId.equals("")) {
                com.google.android.gms.ads.interstitial.InterstitialAd.load(
                    activity,
                    AdConfig.admob3InterstitialId,
                    request,
                    new InterstitialLoadHandler(activity)
                );
            }
        }
    }

    /**
     * Loads the first rewarded ad with BannerAdCallback in Test mode or SplashAdCallback
     * otherwise; it is not gated on adsEnabled.
     */
    public static void loadAdmob1RewardedThenInterstitial(Activity activity) {
        ProgressDialog.showProgress(activity, false);
        AdRequest request = new AdRequest(new AdRequest.Builder());

        if (AdConfig.adMode.equals("Test")) {
            RewardedAd.load(
                activity,
                "ca-app-pub-3940256099942544/5224354917",
                request,
                new BannerAdCallback(activity)
            );
        } else {
            RewardedAd.load(
                activity,
                AdConfig.admob1RewardedId,
                request,
                new SplashAdCallback(activity)
            );
        }
    }

    /**
     * Loads an interstitial for the given unit id with SecondaryLoadCallback, which receives only
     * the activity and not the id.
     */
    public static void loadInterstitialWithFallback(Activity activity, String adUnitId) {
        if (AdConfig.adsEnabled) {
            ProgressDialog.showProgress(activity, false);
            AdRequest request = new AdRequest(new AdRequest.Builder());

            com.google.android.gms.ads.interstitial.InterstitialAd.load(activity, adUnitId, request, new SecondaryLoadCallback(activity));
        }
    }

    /**
     * Loads the third rewarded ad with FullScreenAdCallback in Test mode or NativeAdCallback
     * otherwise.
     */
    public static void loadAdmob3RewardedThenInterstitial(Activity activity) {
        ProgressDialog.showProgress(activity, false);
        AdRequest request = new AdRequest(new AdRequest.Builder());

        if (AdConfig.adMode.equals("Test")) {
            RewardedAd.load(
                activity,
                "ca-app-pub-3940256099942544/5224354917",
                request,
                new FullScreenAdCallback(activity)
            );
        } else {
            RewardedAd.load(
                activity,
                AdConfig.admob3RewardedId,
                request,
                new NativeAdCallback(activity)
            );
        }
    }

    /**
     * Plain gated interstitial load for the given unit id, with InterstitialLoadCallback handling
     * the result.
     */
    public static void loadInterstitial(Activity activity, String adUnitId) {
        if (AdConfig.adsEnabled) {
            ProgressDialog.showProgress(activity, false);
            AdRequest request = new AdRequest(new AdRequest.Builder());

            com.google.android.gms.ads.interstitial.InterstitialAd.load(activity, adUnitId, request, new InterstitialLoadCallback(activity));
        }
    }

    /**
     * Joins the given files into one new temp file whose name starts with "assets" and ends with
     * suffix, and returns it. The caller owns the file and must delete it.
     */
    public static File concatenateFiles(String suffix, Collection<File> collection) throws IOException {
        File file = File.createTempFile("assets", suffix);

        // Null entries are skipped. An empty collection yields an empty temp file.
        for (File source : collection) {
            if (source == null) {
                continue;
            }

            // The output is reopened in append mode for each source. If the source cannot be
            // opened, both streams are closed before the newline is written, so that source adds
            // nothing.
            try (FileOutputStream outputStream = new FileOutputStream(file, true);
                 FileInputStream inputStream = new FileInputStream(source)) {
                byte[] buffer = new byte[10240];
                // Each source is preceded by a newline. Files containing "a" and "b" produce
                // "\na\nb", and the result always starts with a newline unless every source was
                // null or failed to open.
                outputStream.write("\n".getBytes(Charset.forName("UTF-8")));

                int bytesRead;
                // Stops when read returns -1. A read error part-way through is swallowed below, so
                // the bytes already copied remain in the result.
                while ((bytesRead = inputStream.read(buffer)) > 0) {
                    outputStream.write(buffer, 0, bytesRead);
                }
            } catch (Throwable ignored) {
            }
        }
        // Per-file failures are never reported, so the caller cannot tell a missing source from an
        // empty one.
        return file;
    }

    /**
     * Creates a Facebook native banner ad, stores it in the static field and starts loading it.
     * FacebookNativeBannerListener receives both target layouts.
     */
    public static void loadNativeBannerAd(
        Activity activity,
        NativeAdLayout nativeAdLayout,
        TemplateView templateView
    ) {
        if (AdConfig.adMode.equals("Test")) {
            nativeBannerAd = new NativeBannerAd(activity, "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID");
        } else {
            nativeBannerAd = new NativeBannerAd(activity, AdConfig.fbNativeBannerId);
        }

        FacebookNativeBannerListener listener = new FacebookNativeBannerListener(activity, templateView, nativeAdLayout);
        // The listener is attached through the load config built from this same ad object, so it
        // receives that ad's events.
        nativeBannerAd.loadAd(nativeBannerAd.buildLoadAdConfig().withAdListener(listener).build());
    }

    /**
     * Fills a freshly inflated native-banner layout from a loaded ad and registers it for clicks.
     * Each call adds a new child to nativeAdLayout without removing earlier ones.
     */
    public static void bindNativeBannerAd(
        NativeBannerAd nativeBannerAd,
        Activity activity,
        NativeAdLayout nativeAdLayout
    ) {
        // Detaches the ad from any view it was registered with before, so it can be registered
        // with the new layout at the end of this method.
        nativeBannerAd.unregisterView();

        LayoutInflater inflater = LayoutInflater.from(activity);
        // Inflated with attachToRoot false so that the root is returned as the LinearLayout; it is
        // then added by hand on the next line.
        LinearLayout adView = (LinearLayout) inflater.inflate(
            R.layout.vpn_fb_nativebanner,
            nativeAdLayout,
            false
        );
        nativeAdLayout.addView(adView);

        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        // The ad-choices view is tied to both the ad and the outer layout. The container is
        // cleared first and the view inserted at index 0, so it ends up as the only child.
        AdOptionsView adOptionsView = new AdOptionsView(activity, nativeBannerAd, nativeAdLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        TextView titleView = adView.findViewById(R.id.native_ad_title);
        TextView socialView = adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredView = adView.findViewById(R.id.native_ad_sponsored_label);
        MediaView iconView = adView.findViewById(R.id.native_icon_view);
        Button callToAction = adView.findViewById(R.id.native_ad_call_to_action);

        callToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        callToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        titleView.setText(nativeBannerAd.getAdvertiserName());
        socialView.setText(nativeBannerAd.getAdSocialContext());
        sponsoredView.setText(nativeBannerAd.getSponsoredTranslation());

        // Only the title and the call-to-action button are clickable; the icon is passed
        // separately as the ad's icon view.
        ArrayList<View> clickableViews = new ArrayList<>();
        clickableViews.add(titleView);
        clickableViews.add(callToAction);

        nativeBannerAd.registerViewForInteraction(adView, iconView, clickableViews);
    }

    /**
     * Creates a Facebook rewarded video ad, stores it in the static field and loads it with a
     * logging listener. A test placement id is used in Test mode.
     */
    public static void loadRewardedVideoAd(Activity activity) {
        if (AdConfig.adMode.equals("Test")) {
            rewardedVideoAd = new RewardedVideoAd(activity, "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID");
        } else {
            rewardedVideoAd = new RewardedVideoAd(activity, AdConfig.fbRewardedId);
        }

        RewardedVideoLoggingListener listener = new RewardedVideoLoggingListener(activity);
        rewardedVideoAd.loadAd(rewardedVideoAd.buildLoadAdConfig().withAdListener(listener).build());
    }

    /**
     * Returns the versionName of this package, or "" if the lookup throws.
     */
    public static String getAppVersionName(Context context) {
        try {
            String packageName = context.getPackageName();
            return context.getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Returns the version code as a long. API 28 (P) and above use getLongVersionCode, which
     * includes the major part; older versions widen the int versionCode.
     */
    public static long getAppVersionCode(Context context) {
        try {
            String packageName = context.getPackageName();
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);

            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
                ? packageInfo.getLongVersionCode()
                : packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // A missing package gives 0, which callers cannot tell apart from a real version code
            // of 0.
            return 0L;
        }
    }

    /**
     * True for null or a zero-length sequence; a string of spaces counts as non-empty.
     */
    public static boolean isNullOrEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    /**
     * True only when this app's package is among the packages registered for uid. An unknown uid
     * gives a null array and so false; a shared uid can list several packages.
     */
    public static boolean isOwnUid(Context context, int uid) {
        String[] packages = context.getPackageManager().getPackagesForUid(uid);
        if (packages != null) {
            String packageName = context.getPackageName();
            for (String pkg : packages) {
                if (pkg.equals(packageName)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Decides whether the current process is the one named by the string resource
     * vpn_process_name. That resource must exist for this call to succeed.
     */
    public static boolean isVpnProcess(Context context) {
        String currentProcessName = getCurrentProcessName(context);

        // The resource is looked up by name at runtime. If it is absent, getIdentifier returns 0
        // and the getString call below throws Resources.NotFoundException.
        int resId = context.getResources().getIdentifier(
            "vpn_process_name",
            "string",
            context.getPackageName()
        );
        String vpnProcessName = context.getResources().getString(resId);

        // Accepts either form of the name. For a package "a.b" and a resource ":svc", both
        // "a.b:svc" and a process named exactly ":svc" match.
        return (context.getPackageName() + vpnProcessName).equals(currentProcessName) ||
            vpnProcessName.equals(currentProcessName);
    }

    /**
     * Inverse sRGB transfer curve: it maps an encoded channel in 0..1 to linear light. For
     * example, 0.5 becomes ((0.555)/1.055)^2.4, about 0.214.
     */
    public static float toLinearColorChannel(float component) {
        // Below the 0.04045 knee the curve is linear. For example, 0.04 becomes 0.04 / 12.92,
        // about 0.0031.
        if (component <= 0.04045F) {
            return component / 12.92F;
        }
        return (float) Math.pow((component + 0.055F) / 1.055F, 2.4000000953674316D);
    }

    /**
     * Counted Facebook interstitial. The counter is incremented every call, and when it reaches
     * the limit the dialog is shown and the counter is reset to 0. With a limit of 3, calls 3, 6,
     * 9 and so on show it.
     */
    public static void loadInterstitialAdAndShow(Activity activity, String adUnitId) {
        if (AdConfig.adsEnabled) {
            AdConfig.interstitialCounter++;
            if (AdConfig.interstitialCounter >= AdConfig.interstitialCounterLimit) {
                ProgressDialog.showProgress(activity, false);
                AdConfig.interstitialCounter = 0;
            }

            // A new ad object replaces the shared static one before loading, even on calls that
            // show no dialog.
            interstitialAd = new InterstitialAd(activity, adUnitId);

            FacebookInterstitialListener listener = new FacebookInterstitialListener(activity, adUnitId);
            interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(listener).build());
        }
    }

    /**
     * Facebook interstitial for the given placement id that always shows the dialog first, with
     * InterstitialErrorListener receiving the result.
     */
    public static void loadInterstitialAdSimple(Activity activity, String adUnitId) {
        if (AdConfig.adsEnabled) {
            ProgressDialog.showProgress(activity, false);
            interstitialAd = new InterstitialAd(activity, adUnitId);

            InterstitialErrorListener listener = new InterstitialErrorListener(activity, adUnitId);
            interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(listener).build());
        }
    }

    /**
     * Like loadInterstitialAdSimple, but InterstitialRetryListener gets the placement id and can
     * request it again.
     */
    public static void loadRepeatingFacebookInterstitial(Activity activity, String adUnitId) {
        if (AdConfig.adsEnabled) {
            ProgressDialog.showProgress(activity, false);
            interstitialAd = new InterstitialAd(activity, adUnitId);

            InterstitialRetryListener listener = new InterstitialRetryListener(activity, adUnitId);
            interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(listener).build());
        }
    }

    /**
     * Facebook interstitial for the configured id. Unlike the Google loaders, the empty-id check
     * returns before any dialog is shown.
     */
    public static void loadFacebookInterstitial(Activity activity) {
        if (AdConfig.adsEnabled) {
            if (AdConfig.adMode.equals("Test")) {
                interstitialAd = new InterstitialAd(activity, "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID");
            } else if (!AdConfig.fbInterstitialId.equals("")) {
                interstitialAd = new InterstitialAd(activity, AdConfig.fbInterstitialId);
            } else {
                // An empty placement id outside Test skips loading.
                return;
            }

            // The dialog is shown only after an ad object has been created, so every path that
            // reaches this line also goes on to load.
            ProgressDialog.showProgress(activity, false);

            InterstitialToRewardedListener listener = new InterstitialToRewardedListener(activity);
            interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(listener).build());
        }
    }

    /**
     * Skips null values only. A non-null value replaces any existing entry for the key, and an
     * empty string is still stored.
     */
    public static void putIfNotNull(Map<String, String> map, String key, String value) {
        if (value != null) {
            map.put(key, value);
        }
    }

    /**
     * Reads the stream to its end in 1 KB chunks. IOException propagates to the caller, and the
     * stream is left open.
     */
    public static byte[] readAllBytes(InputStream inputStream) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[1024];
        int bytesRead;
        while ((bytesRead = inputStream.read(chunk)) != -1) {
            buffer.write(chunk, 0, bytesRead);
        }
        return buffer.toByteArray();
    }

    /**
     * Forward sRGB transfer curve, the inverse of toLinearColorChannel. 0.4166… is 1/2.4, so 0.214
     * maps back to about 0.214^(1/2.4) × 1.055 − 0.055 ≈ 0.5.
     */
    public static float toSrgbChannel(float component) {
        // The linear segment below 0.0031308 matches the 0.04045 knee of the inverse: 0.0031308 ×
        // 12.92 ≈ 0.04045.
        if (component <= 0.0031308F) {
            return component * 12.92F;
        }
        return (float) (Math.pow((double) component, 0.4166666567325592D) * 1.0549999475479126D - 0.054999999701976776D);
    }

    /**
     * Upper-cases only the first char. Null or empty gives "", "vpn" gives "Vpn", and a string
     * that already starts with a capital is returned as the same instance.
     */
    public static String capitalize(String str) {
        if (str == null || str.length() == 0) {
            return "";
        }

        char firstChar = str.charAt(0);
        if (Character.isUpperCase(firstChar)) {
            return str;
        }

        // Works on a single char, so the rest of the string is kept unchanged; "vPN" becomes
        // "VPN".
        return Character.toUpperCase(firstChar) + str.substring(1);
    }

    /**
     * Finds this process's name by matching its pid among the running app processes. It returns ""
     * when the service or the list is unavailable or there is no match.
     */
    public static String getCurrentProcessName(Context context) {
        int pid = android.os.Process.myPid();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

        if (activityManager != null) {
            List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
            if (processes != null) {
                for (ActivityManager.RunningAppProcessInfo info : processes) {
                    if (info.pid == pid) {
                        return info.processName;
                    }
                }
            }
        }

        return "";
    }

    /**
     * Reserves length bytes from offset 0 for the open file descriptor. The errors EOPNOTSUPP,
     * ENOSYS and EINVAL are ignored, so on filesystems without fallocate support the call quietly
     * does nothing.
     */
    public static void preallocateFile(FileDescriptor fileDescriptor, long length) throws IOException {
        try {
            Os.posix_fallocate(fileDescriptor, 0L, length);
        } catch (ErrnoException errnoException) {
            if (errnoException.errno != OsConstants.EOPNOTSUPP &&
                errnoException.errno != OsConstants.ENOSYS &&
                errnoException.errno != OsConstants.EINVAL) {
                // Every other errno, such as a lack of space, is wrapped in an IOException that
                // keeps the original as its cause.
                throw new IOException(errnoException.toString(), errnoException);
            }
        }
    }

    /**
     * Creates a 50-dp-high Facebook banner, adds it to frameLayout and loads it, with
     * FacebookBannerListener receiving the activity and container. The view is not kept in a
     * static field.
     */
    public static void loadAdView(Activity activity, FrameLayout frameLayout) {
        AdView adView;
        if (AdConfig.adMode.equals("Test")) {
            adView = new AdView(activity, "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        } else {
            adView = new AdView(activity, AdConfig.fbBannerId, AdSize.BANNER_HEIGHT_50);
        }

        // The view is attached before loading starts, so it occupies the container even if the
        // load fails.
        frameLayout.addView(adView);

        FacebookBannerListener listener = new FacebookBannerListener(activity, frameLayout);
        adView.loadAd(adView.buildLoadAdConfig().withAdListener(listener).build());
    }

    /**
     * Casts to an inferred type parameter so a checked throwable can be thrown without a throws
     * clause. It always throws, and the RuntimeException return type lets callers write "throw
     * rethrowUnchecked(t)".
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
