package app.ads;

import a6.bu2;
import a6.ct2;
import a6.fu2;
import a6.hu2;
import a6.j1_2;
import a6.jd;
import a6.jt2;
import a6.k1_2;
import a6.ng;
import a6.q_2;
import a6.y1_2;
import a6.z1_2;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.Path;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Build;
import android.os.RemoteException;
import android.os.Trace;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Property;
import android.util.Xml;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.BounceInterpolator;
import android.view.animation.CycleInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.partner.celpher.PartnerCelpher;
import com.anchorfree.sdk.exceptions.PartnerApiException;
import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.R;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.RewardedVideoAd;
import com.google.android.ads.nativetemplates.TemplateView;

import dalvik.system.BaseDexClassLoader;

import e3.a4_2;
import e3.b5_2;
import e3.h4_2;
import e3.h5_2;
import e3.p6_2;
import e3.q6_2;
import e3.t5_2;
import e3.y6_2;
import e3.z3_2;

import e9.w_2;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import l2.h_2;

import n1.p_2;
import n1.v_2;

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

import o9.e_2;
import o9.e_2$a;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import y3.t_2;
import y3.x_2;
import y3.y_2;
import y3.z_2;

import z4.f_2;
import z4.g_2;
import z4.i_2;

public final class AdManager {
    public static long traceTagApp;
    public static RewardedVideoAd rewardedVideoAd;
    public static InterstitialAd interstitialAd;
    public static h5.a rewardedInterstitialAd;
    public static o5.b appOpenAd;
    public static h5.a rewardedInterstitialAdBackup;
    public static o5.b appOpenAdBackup;
    public static NativeBannerAd nativeBannerAd;
    public static Method isTagEnabledMethod;

    public static KeyStore createTrustStore() throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException {
        KeyStore localKeyStore = KeyStore.getInstance(KeyStore.getDefaultType());
        localKeyStore.load(null, null);

        String hydraRsaCrossCert = "-----BEGIN CERTIFICATE-----\n" +
            "MIIFKTCCAxGgAwIBAgIUS/v8GY5XkknZ4mV8cS+AhYG++a0wDQYJKoZIhvcNAQEL\n" +
            "BQAwKzEpMCcGA1UEAxMgSHlkcmEgQXV0aGVudGljYXRpb24gUlNBIFJvb3QgQ0Ew\n" +
            "HhcNMTcxMDEzMjIzNDA4WhcNMzcxMDA4MjIzNDM4WjArMSkwJwYDVQQDEyBIeWRy\n" +
            "YSBBdXRoZW50aWNhdGlvbiBSU0EgUm9vdCBDQTCCAiIwDQYJKoZIhvcNAQEBBQAD\n" +
            "ggIPADCCAgoCggIBAKrK9/H0aDZYmRArqFVrw0k4+FXTukf8jYaTi6p5LMoeWjS8\n" +
            "RXBPlpT3ZHJ2Dbws9ffvRC0n5vKPKXMp8gLx3POnW45rssBRSP5T+Tc/qk5dGgF/\n" +
            "Gs8jhgKTgRAxk1hLpx10811bTO3LbJmzNH+halLfr8J7CMnAg/3Esb9zVMqtPJ5a\n" +
            "ngBqwJqOn1AxweMbYgNxW3zCoYq5Qu3T1AOFviQjrG2MjXYqP7c4x+1BLszPtevz\n" +
            "At8ViKGMta2+sSKzqmBRpGWrhniF2MBCznRh9SMGUAyVhgw/Ua/DgYU8mTV6itqu\n" +
            "v1jHjOdk6eB6f8cPqN7dYLhtiHy3iINRiwEaDRxHep10sXkK04ZgwLo29WjrQ7Bw\n" +
            "PNHfCUzK/V27xCE6Zz/Fj+o+/z4i75qSWwjFk6pBgXUZuHPqntOVbVpSyyFf/kGd\n" +
            "2KqtF6zPv4dOmoC1yzqns53BJAAiAp+185yoKRcKZIrfH7bmelcjMcmnLJfeKC9B\n" +
            "hcKe6MY1LgboLqB0axWwVSkPgmZlfDnL8HfoRqSZAgxDgHZilgQRzcZbiodKEnEq\n" +
            "Ty9tBu29e+qazDS7mMFN4s79mj+4HrJeHekpRZWtPGa86Dzkh51jwukS1pxjtHzU\n" +
            "g38MuiyxjiLLG3eI+4RjOF4alq/lEsprXHThVDQZj5X0rdoFqaJB8z5OMiMhAgMB\n" +
            "AAGjRTBDMA4GA1UdDwEB/wQEAwIBBjASBgNVHRMBAf8ECDAGAQH/AgECMB0GA1Ud\n" +
            "DgQWBBSjpO2ILG96eCUgXYp3eyOPqDsswjANBgkqhkiG9w0BAQsFAAOCAgEAS5Zk\n" +
            "3Imfme3Zt2DKApcd8RgYoCBH9MdqOfrQlPRXegFzIG+ew8AuERdyKO76ORfTGqvz\n" +
            "qOZ7tMjyB6MQp+5nfi9KjfstjUSd5r9yXGngXhrllz28alWVhoitO0FumUDgI7/j\n" +
            "OLFrEPEOakV4s7ZW3C7yF8SjKunSDmUgi6c+CYgkh5Funccvje/iMT/9OIvFHTkg\n" +
            "WZYXO0cBx1usxsvTHyavaquM6F3kSCfyiuIoZc+x188Cxg2a10EEnEemsw8FhBy+\n" +
            "JZzN+boBTNBQkX0IkwxQfnyixAhRrz5AWe438VpqWV87GnhwsUpgkqV5zK09vlcY\n" +
            "2YY9u2JVL/Q84bk3OfKPtLAT67Y3V1+Yc7ghZcmJW7xGYCyR5yDrwwk6uy+YtOkj\n" +
            "o4yOKfJZhz9WNIj3tUWWiIUctMuncBL6+r1fe9UxqZhNJBRBe5/25jbRQF55Oq6a\n" +
            "oJ2Z7QN5C8htLfBnepHKbMyYhp5kiYTHAy52MtwHXaqA93oQSvclroZQurwEp0BV\n" +
            "htsvunrFl14flhaix/IT/S81/MLk8trVNKNnwV7UIudRFGfxF9KT+z7V8WKOapTy\n" +
            "eY5s6jqf91eTfRFrKajdXCO/ROe23PgXEcoWcPLhwmwTBpG7ut5s55vj9UHk7Kky\n" +
            "Mg/tCGRRaT316jIfH8Xt1jb7Rmz6klFs5/dAs0k=\n" +
            "-----END CERTIFICATE-----\n";

        String hydraRsaRootCert = "-----BEGIN CERTIFICATE-----\n" +
            "MIIFdDCCA1ygAwIBAgIJAKTqeHBrI/CTMA0GCSqGSIb3DQEBCwUAMFYxGDAWBgNV\n" +
            "BAoMD0FuY2hvckZyZWUgSW5jLjELMAkGA1UEBhMCVVMxLTArBgNVBAMMJEh5ZHJh\n" +
            "IEF1dGhlbnRpY2F0aW9uIFJTQSBSb290IENBIC0gMjAeFw0xNzEyMjIxMDQzNDha\n" +
            "Fw00NzEyMjIxMDQzNDhaMFYxGDAWBgNVBAoMD0FuY2hvckZyZWUgSW5jLjELMAkG\n" +
            "A1UEBhMCVVMxLTArBgNVBAMMJEh5ZHJhIEF1dGhlbnRpY2F0aW9uIFJTQSBSb290\n" +
            "IENBIC0gMjCCAiIwDQYJKoZIhvcNAQEBBQADggIPADCCAgoCggIBAMtAY9+PXX88\n" +
            "mf9rgrteD3kdJd0NuVuU22Q8IZPAf7DrvAobIvYAKA4HGWwjroqkCRV3nYPE4NpD\n" +
            "B9YvKmcS2ia4b5ZHA43OTuRJWNovAuN2mHWlxvBIFt80ira9+Xju7eqaXd+QEKXi\n" +
            "beMBPHZnpeZEmF7LSoU3hvG/Iu9hSQiEPMz7Neb9iHTOxI2xtBYCnx8O2yoOBp7w\n" +
            "lRYa3sFbqgQFLy6Ul2aXgYml4lL6q+Ijf5U/KpNR2u7Lclpkz2uZHTm2/u2yr0d/\n" +
            "8HfkVUVO2177rQNtNyXWD7iPJebWyea645jKWwOVmgXu3ONI0I/LU1DOg/+4wiIT\n" +
            "vCzpl9Ax0U9OtLWFmNNW4eUDcOthQM5JekhYNWN2KKufg+0dgbwkFX6NgM60nLld\n" +
            "0wQt6kvW/EXnSa48MSlwynV7Ulsdpjz2dwf/X+SVH7WvSoWtj+V+SuPjaSAZeACf\n" +
            "3m6yRT0jN5MD5bTjly+52uYDbLOg3hC5oWa/UC+WkdKiUtJ0nkNf0jWhoq1AfxzN\n" +
            "i+NHxktxUNcaEllIJb1SYkXf4hIqoBiTufhowFJjLzhqlpwAwIbBensqGB5JkfKe\n" +
            "rcVK80US4oMPC4Ms4HpajqlTtB98QaPvrEtiDmlCqWeziHn68f2adKEA/Q/CRQqm\n" +
            "Xi0qtYfzsRjkuM781l9R17yuxQcBrA7zAgMBAAGjRTBDMA4GA1UdDwEB/wQEAwIB\n" +
            "BjASBgNVHRMBAf8ECDAGAQH/AgECMB0GA1UdDgQWBBTO7tHA3J0solcq+inpiNnd\n" +
            "O589qjANBgkqhkiG9w0BAQsFAAOCAgEAIfLrcFe4tV4+WKybDyv9z35LZJa6emim\n" +
            "Z8IpSz8BgKFKT7Qe9sK13SDUXRL8DlBWyn5+FrEpAiY425lOvyE0ao8PNKhbVnzU\n" +
            "UnFF7q4lrTq8aPhS5lk0oxeW7p5O2BC9YJfN3H9P+qJNW8T0vC5h0iMGelkd8sM3\n" +
            "WWwMNvw9UKrNEDaV+U4kFbA0N1IZn+UpYX41prTJnB6VKfU81d8h6GIimx/k4RaB\n" +
            "BZ3CeSl5kVkcDbU2ciLyvNfrV/HcADIt8zQqj3FMNaekHDXSg21ayBYUYkhKdoTf\n" +
            "IrBuzB63+848bZR3NHe8JuN4F7HpHEmWJlef6EHsFIiboA8oQmq0EFcfVOmn+u8N\n" +
            "o9cQaJGa7Xs09AhhVUMuy37Jdea+v59bbweBhUmknAbnB5Qv2CQ5hzD9vApmB30t\n" +
            "+oRjrFeb19joSFDEsuIkd8ERNfxZP3NOlMMwkMqZIplsDPd4MrZB96dN17JEhgAl\n" +
            "IAJZ8+7P83fdRc30w4FwhDTD0s/2hF/kc/SXPYDNqLI1zJOXa/ZW5l2GcCGLojDs\n" +
            "KGWa5l2xp6fGYy3QHizMfihSNvPfWPRcYVfstJRRs9Ksb0S5+rSgSXWLzsNjDk+J\n" +
            "6EI0UL8y8JuIYij2JGFRSqOf30JlLXZNGk6gBG4/QcJaVHL4oUjzJNeH+lwvNg3I\n" +
            "6NvSYYAXprg=\n" +
            "-----END CERTIFICATE-----\n";

        e_2 pemReader = new e_2();
        pemReader.f0(hydraRsaCrossCert);
        pemReader.f0(hydraRsaRootCert);

        e_2$a certStream = new e_2$a(pemReader);
        CertificateFactory certFactory = CertificateFactory.getInstance("X.509");

        int aliasIndex = 0;
        for (Certificate cert : certFactory.generateCertificates(certStream)) {
            String alias = "EliteTrust" + aliasIndex;
            localKeyStore.setCertificateEntry(alias, cert);
            aliasIndex++;
        }

        return localKeyStore;
    }

    public static void loadAdmobBanner(Activity activity, FrameLayout adContainer) {
        y4.b.l(activity, new NoOpBannerListener());
        i_2 adView = new i_2(activity);
        String bannerUnitId = AdConfig.environment.equals("Test") ? "ca-app-pub-3940256099942544/6300978" : AdConfig.bannerAdUnitId;
        adView.setAdUnitId(bannerUnitId);
        NativeAdPlacement placement = new NativeAdPlacement(adContainer, adView, activity);
        adView.setAdListener(placement);

        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);

        float density = metrics.density;
        float containerWidth = adContainer.getWidth();
        if (containerWidth == 0.0F) {
            containerWidth = metrics.widthPixels;
        }
        int widthDp = (int) (containerWidth / density);
        adView.setAdSize(g_2.a(activity, widthDp));

        f_2 request = new f_2(new f_2.a());
        adView.a(request);
    }

    public static void loadAdmobBannerAlt(Activity activity, FrameLayout adContainer) {
        y4.b.l(activity, new NoOpAdListener());
        i_2 adView = new i_2(activity);
        String bannerUnitId = AdConfig.environment.equals("Test") ? "ca-app-pub-3940256099942544/6300978111" : AdConfig.bannerAdUnitIdAlt;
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
        adView.setAdSize(g_2.a(activity, widthDp));

        f_2 request = new f_2(new f_2.a());
        adView.a(request);
    }

    public static void loadNativeAd(Activity activity, TemplateView templateView) {
        y4.b.k(activity);

        if (AdConfig.environment.equals("Test")) {
            p2.a.e(activity, "context cannot be null");
            fu2 appSettings = hu2.g.b;
            jd params = n4.a.x(appSettings);

            bu2 builder = new bu2(appSettings, activity, "ca-app-pub-3940256099942544/2247696", params);
            q_2 loader = (q_2) builder.d(activity, false);

            NativeAdLoadedListener nativeListener = new NativeAdLoadedListener(templateView);
            try {
                loader.C2(new ng(nativeListener));
            } catch (RemoteException e) {
                x5.a.B1("Failed to add google native ad listener", e);
            }

            NativeTemplateLoader templateLoader = new NativeTemplateLoader(activity, templateView);
            try {
                loader.p0(new ct2(templateLoader));
            } catch (RemoteException e) {
                x5.a.B1("Failed to set AdListener.", e);
            }

            z4.e_2 adLoader;
            try {
                adLoader = new z4.e_2(activity, loader.b(), jt2.a);
            } catch (RemoteException e) {
                z1_2 errorHolder = n4.a.w("Failed to build AdLoader.", e);
                adLoader = new z4.e_2(activity, new y1_2(errorHolder), jt2.a);
            }

            j1_2 requestBuilder = new j1_2();
            k1_2 requestHolder = n4.a.v(
                requestBuilder.d,
                "B3EEABB8EE11C2BE770B684D95219ECB",
                requestBuilder
            );
            try {
                adLoader.c.U(adLoader.a_4.a(adLoader.b, requestHolder));
            } catch (RemoteException e) {
                x5.a.s1("Failed to load ad.", e);
            }
        } else {
            p2.a.e(activity, "context cannot be null");
            fu2 appSettings = hu2.g.b;
            jd params = n4.a.x(appSettings);

            bu2 builder = new bu2(appSettings, activity, AdConfig.nativeAdUnitId, params);
            q_2 loader = (q_2) builder.d(activity, false);

            NativeAdAssigner nativeAssigner = new NativeAdAssigner(templateView);
            try {
                loader.C2(new ng(nativeAssigner));
            } catch (RemoteException e) {
                x5.a.B1("Failed to add google native ad listener", e);
            }

            NativeTemplateRefresher templateRefresher = new NativeTemplateRefresher(activity, templateView);
            try {
                loader.p0(new ct2(templateRefresher));
            } catch (RemoteException e) {
                x5.a.B1("Failed to set AdListener.", e);
            }

            z4.e_2 adLoader;
            try {
                adLoader = new z4.e_2(activity, loader.b(), jt2.a);
            } catch (RemoteException e) {
                z1_2 errorHolder = n4.a.w("Failed to build AdLoader.", e);
                adLoader = new z4.e_2(activity, new y1_2(errorHolder), jt2.a);
            }

            j1_2 requestBuilder = new j1_2();
            k1_2 requestHolder = n4.a.v(
                requestBuilder.d,
                "B3EEABB8EE11C2BE770B684D95219ECB",
                requestBuilder
            );
            try {
                adLoader.c.U(adLoader.a_4.a(adLoader.b, requestHolder));
            } catch (RemoteException e) {
                x5.a.s1("Failed to load ad.", e);
            }
        }
    }

    public static void loadNativeAdAlt(Activity activity, TemplateView templateView) {
        y4.b.k(activity);

        if (AdConfig.environment.equals("Test")) {
            p2.a.e(activity, "context cannot be null");
            fu2 appSettings = hu2.g.b;
            jd params = n4.a.x(appSettings);

            bu2 builder = new bu2(appSettings, activity, "ca-app-pub-3940256099942544/2247696110", params);
            q_2 loader = (q_2) builder.d(activity, false);

            NativeAdVisibilityListener visibilityListener = new NativeAdVisibilityListener(templateView);
            try {
                loader.C2(new ng(visibilityListener));
            } catch (RemoteException e) {
                x5.a.B1("Failed to add google native ad listener", e);
            }

            z4.e_2 adLoader;
            try {
                adLoader = new z4.e_2(activity, loader.b(), jt2.a);
            } catch (RemoteException e) {
                z1_2 errorHolder = n4.a.w("Failed to build AdLoader.", e);
                adLoader = new z4.e_2(activity, new y1_2(errorHolder), jt2.a);
            }

            j1_2 requestBuilder = new j1_2();
            k1_2 requestHolder = n4.a.v(
                requestBuilder.d,
                "B3EEABB8EE11C2BE770B684D95219ECB",
                requestBuilder
            );
            try {
                adLoader.c.U(adLoader.a_4.a(adLoader.b, requestHolder));
            } catch (RemoteException e) {
                x5.a.s1("Failed to load ad.", e);
            }
        } else {
            p2.a.e(activity, "context cannot be null");
            fu2 appSettings = hu2.g.b;
            jd params = n4.a.x(appSettings);

            bu2 builder = new bu2(appSettings, activity, AdConfig.nativeAdUnitIdAlt, params);
            q_2 loader = (q_2) builder.d(activity, false);

            NativeAdShowListener showListener = new NativeAdShowListener(templateView);
            try {
                loader.C2(new ng(showListener));
            } catch (RemoteException e) {
                x5.a.B1("Failed to add google native ad listener", e);
            }

            z4.e_2 adLoader;
            try {
                adLoader = new z4.e_2(activity, loader.b(), jt2.a);
            } catch (RemoteException e) {
                z1_2 errorHolder = n4.a.w("Failed to build AdLoader.", e);
                adLoader = new z4.e_2(activity, new y1_2(errorHolder), jt2.a);
            }

            j1_2 requestBuilder = new j1_2();
            k1_2 requestHolder = n4.a.v(
                requestBuilder.d,
                "B3EEABB8EE11C2BE770B684D95219ECB",
                requestBuilder
            );
            try {
                adLoader.c.U(adLoader.a_4.a(adLoader.b, requestHolder));
            } catch (RemoteException e) {
                x5.a.s1("Failed to load ad.", e);
            }
        }
    }

    @SuppressLint({"NewApi"})
    public static boolean isTraceEnabled() {
        try {
            if (isTagEnabledMethod == null) return Trace.isEnabled();
        } catch (NoSuchMethodError | NoClassDefFoundError ignored) {
            // ignore
        }

        // Fall back to the hidden isTagEnabled method via reflection
        try {
            if (isTagEnabledMethod == null) {
                traceTagApp = Trace.class.getField("TRACE_TAG_APP").getLong(null);
                isTagEnabledMethod = Trace.class.getMethod("isTagEnabled", Long.TYPE);
            }
            return (boolean) isTagEnabledMethod.invoke(null, traceTagApp);
        } catch (Exception e) {
            if (e instanceof InvocationTargetException) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                throw new RuntimeException(cause);
            }

            Log.v("Trace", "Unable to call isTagEnabled via reflection", e);
            return false;
        }
    }

    public static void initSdk(Context context, String str) {
        new d3.f_2().c(context, str, null, null);
    }

    public static w_2.b buildHttpClient(
        Context context,
        z_2 authService,
        boolean enableRedirects,
        boolean useCustomTls
    ) {
        w_2.b builder = new w_2.b();
        TimeUnit timeUnit = TimeUnit.SECONDS;

        builder.c(3L, timeUnit);
        builder.b(3L, timeUnit);
        builder.a(10L, timeUnit);

        builder.r = enableRedirects;
        builder.s = enableRedirects;

        if (authService != null) {
            x_2 auth = x_2.b(context, authService);
            if (auth != null) {
                builder.q = auth;
                builder.i = new y_2(authService);
            }
        }

        if (useCustomTls) {
            try {
                TrustManager[] trustManagers = new TrustManager[]{new t_2()};
                SSLContext sslContext = SSLContext.getInstance("SSL");
                sslContext.init(null, trustManagers, new SecureRandom());
                builder.e(sslContext.getSocketFactory(), (X509TrustManager) trustManagers[0]);
                builder.l = y3.b.a;
            } catch (Throwable ignored) {
            }
        }
        return builder;
    }

    public static d4.g_2 parseResourceInfo(String data) throws JSONException {
        JSONObject json = new JSONObject(data);

        String resource = json.optString("resource", "");
        int resourceTypeIndex = json.optInt("resource_type");
        String categoryLabel = json.optString("category_label", "");
        int categoryId = json.optInt("category_id");

        List<String> vendorLabels;
        if (json.has("vendor_labels")) {
            JSONArray labelsArray = json.getJSONArray("vendor_labels");
            ArrayList<String> labels = new ArrayList<>(json.length());
            for (int index = 0; index < labelsArray.length(); index++) {
                labels.add(labelsArray.getString(index));
            }
            vendorLabels = labels;
        } else {
            vendorLabels = Collections.emptyList();
        }

        List<String> sources;
        if (json.has("sources")) {
            JSONArray sourcesArray = json.getJSONArray("sources");
            ArrayList<String> sourceList = new ArrayList<>(json.length());
            for (int index = 0; index < sourcesArray.length(); index++) {
                sourceList.add(sourcesArray.getString(index));
            }
            sources = sourceList;
        } else {
            sources = Collections.emptyList();
        }

        int actionIndex = json.optInt("action");
        int protocol = json.optInt("proto");
        int port = json.optInt("port");

        d4.g_2.d_2 resourceType = null;
        try {
            resourceType = d4.g_2.d_2.values()[resourceTypeIndex];
        } catch (Throwable ignored) {
        }

        d4.g_2.b action = null;
        try {
            action = d4.g_2.b.values()[actionIndex];
        } catch (Throwable ignored) {
        }

        Objects.requireNonNull(resourceType);
        Objects.requireNonNull(action);

        return new d4.g_2(resource, resourceType, categoryId, categoryLabel, sources, action, vendorLabels, protocol, port);
    }

    public static h2.b createAnimatableValue(m2.c_2 composition, b2.g_2 context, boolean shouldScale) {
        float scale = shouldScale ? n2.g_2.c() : 1.0F;
        return new h2.b(l2.q_2.a(composition, context, scale, h_2.a, false));
    }

    public static void showInterstitialCounted(Activity activity, String str) {
        if (AdConfig.adsEnabled) {
            if (AdConfig.interstitialCounter >= AdConfig.interstitialCounterLimit) {
                ProgressDialog.showProgress(activity, false);
            }
            Log.e("ADMOB", "G_INTER_Counter_Show1_a3: ");

            f_2 request = new f_2(new f_2.a());
            h5.a.a(activity, str, request, new ClickCountedInterstitialLogger(activity));
        }
    }

    public static void showInterstitialWithCounter(Activity activity, String str) {
        if (AdConfig.adsEnabled) {
            AdConfig.interstitialCounter++;
            if (AdConfig.interstitialCounter >= AdConfig.interstitialCounterLimit) {
                ProgressDialog.showProgress(activity, false);
            }

            f_2 request = new f_2(new f_2.a());
            h5.a.a(activity, str, request, new ClickCountedRewardedLoader(activity));
        }
    }

    public static String readStreamAsString(InputStream inputStream) {
        try {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            byte[] chunk = new byte[4096];
            int bytesRead;
            while ((bytesRead = inputStream.read(chunk)) != -1) {
                buffer.write(chunk, 0, bytesRead);
            }
            return new String(buffer.toByteArray(), "UTF8");
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    public static void showInterstitialWithCounterAlt(Activity activity, String str) {
        if (AdConfig.adsEnabled) {
            AdConfig.interstitialCounter++;
            if (AdConfig.interstitialCounter >= AdConfig.interstitialCounterLimit) {
                ProgressDialog.showProgress(activity, false);
            }

            f_2 request = new f_2(new f_2.a());
            h5.a.a(activity, str, request, new ClickCountedInterstitialLoader(activity));
        }
    }

    public static void loadAppOpenAd(Activity activity) {
        ProgressDialog.showProgress(activity, false);
        f_2 request = new f_2(new f_2.a());

        if (AdConfig.environment.equals("Test")) {
            o5.b.a(
                activity,
                "ca-app-pub-3940256099942544/5224354",
                request,
                new PrimaryBannerLoader(activity)
            );
        } else {
            o5.b.a(
                activity,
                AdConfig.appOpenAdUnitId,
                request,
                new PrimaryBannerLoaderRetry(activity)
            );
        }
    }

    public static void loadInterstitialWithLog(Activity activity, String str) {
        if (AdConfig.adsEnabled) {
            ProgressDialog.showProgress(activity, false);
            f_2 request = new f_2(new f_2.a());

            h5.a.a(activity, str, request, new SecondaryLoadWithId(activity, str));
        }
    }

    public static void loadAppOpenAdAlt(Activity activity) {
        ProgressDialog.showProgress(activity, false);
        f_2 request = new f_2(new f_2.a());

        if (AdConfig.environment.equals("Test")) {
            o5.b.a(
                activity,
                "ca-app-pub-3940256099942544/5224354917",
                request,
                new TertiaryBannerLoader(activity)
            );
        } else {
            o5.b.a(
                activity,
                AdConfig.appOpenAdUnitIdAlt,
                request,
                new SecondaryBannerLoader(activity)
            );
        }
    }

    public static void loadInterstitialWithRetry(Activity activity, String str) {
        if (AdConfig.adsEnabled) {
            ProgressDialog.showProgress(activity, false);
            f_2 request = new f_2(new f_2.a());

            h5.a.a(activity, str, request, new InterstitialLoadCallbackWithId(activity, str));
        }
    }

    public static void loadAppOpenAdSecondary(Activity activity) {
        ProgressDialog.showProgress(activity, false);
        f_2 request = new f_2(new f_2.a());

        if (AdConfig.environment.equals("Test")) {
            o5.b.a(
                activity,
                "ca-app-pub-3940256099942544/5224354",
                request,
                new PrimaryBannerFallbackLoader(activity)
            );
        } else {
            o5.b.a(
                activity,
                AdConfig.appOpenAdUnitId,
                request,
                new TertiaryBannerFallbackLoader(activity)
            );
        }
    }

    public static void loadInterstitialOnStart(Activity activity) {
        if (AdConfig.adsEnabled) {
            ProgressDialog.showProgress(activity, false);
            f_2 request = new f_2(new f_2.a());

            if (AdConfig.environment.equals("Test")) {
                h5.a.a(
                    activity,
                    "ca-app-pub-3940256099942544/1033173",
                    request,
                    new TertiaryLoadCallback(activity)
                );
            } else if (!AdConfig.rewardedInterstitialAdUnitId.equals("")) {
                h5.a.a(
                    activity,
                    AdConfig.rewardedInterstitialAdUnitId,
                    request,
                    new RewardedLoadHandler(activity)
                );
            }
        }
    }

    public static void loadAppOpenAdTertiary(Activity activity) {
        ProgressDialog.showProgress(activity, false);
        f_2 request = new f_2(new f_2.a());

        if (AdConfig.environment.equals("Test")) {
            o5.b.a(
                activity,
                "ca-app-pub-3940256099942544/5224354917",
                request,
                new SecondaryBannerLoaderRetry(activity)
            );
        } else {
            o5.b.a(
                activity,
                AdConfig.appOpenAdUnitIdAlt,
                request,
                new SecondaryBannerFallbackLoader(activity)
            );
        }
    }

    public static void loadInterstitialOnResume(Activity activity) {
        if (AdConfig.adsEnabled) {
            ProgressDialog.showProgress(activity, false);
            f_2 request = new f_2(new f_2.a());

            if (AdConfig.environment.equals("Test")) {
                h5.a.a(
                    activity,
                    "ca-app-pub-3940256099942544/1033173712",
                    request,
                    new InterstitialLoadCallbackC(activity)
                );
            } else if (!AdConfig.rewardedInterstitialAdUnitIdAlt.equals("")) {
                h5.a.a(
                    activity,
                    AdConfig.rewardedInterstitialAdUnitIdAlt,
                    request,
                    new InterstitialLoadHandler(activity)
                );
            }
        }
    }

    public static void loadAppOpenAdQuaternary(Activity activity) {
        ProgressDialog.showProgress(activity, false);
        f_2 request = new f_2(new f_2.a());

        if (AdConfig.environment.equals("Test")) {
            o5.b.a(
                activity,
                "ca-app-pub-3940256099942544/5224354",
                request,
                new BannerAdCallback(activity)
            );
        } else {
            o5.b.a(
                activity,
                AdConfig.appOpenAdUnitId,
                request,
                new SplashAdCallback(activity)
            );
        }
    }

    public static void loadInterstitialWithLogAlt(Activity activity, String str) {
        if (AdConfig.adsEnabled) {
            ProgressDialog.showProgress(activity, false);
            f_2 request = new f_2(new f_2.a());

            h5.a.a(activity, str, request, new SecondaryLoadCallback(activity));
        }
    }

    public static void loadAppOpenAdFifth(Activity activity) {
        ProgressDialog.showProgress(activity, false);
        f_2 request = new f_2(new f_2.a());

        if (AdConfig.environment.equals("Test")) {
            o5.b.a(
                activity,
                "ca-app-pub-3940256099942544/5224354917",
                request,
                new FullScreenAdCallback(activity)
            );
        } else {
            o5.b.a(
                activity,
                AdConfig.appOpenAdUnitIdAlt,
                request,
                new NativeAdCallback(activity)
            );
        }
    }

    public static void loadInterstitialWithCallback(Activity activity, String str) {
        if (AdConfig.adsEnabled) {
            ProgressDialog.showProgress(activity, false);
            f_2 request = new f_2(new f_2.a());

            h5.a.a(activity, str, request, new InterstitialLoadCallback(activity));
        }
    }

    public static void applyTrustManager(w_2.b builder) {
        try {
            KeyStore trustStore = createTrustStore();

            TrustManager trustManager;
            X509TrustManager x509TrustManager;

            if (Build.VERSION.SDK_INT >= 24) {
                trustManager = new s3.b(trustStore);
                x509TrustManager = ((s3.b) trustManager).a;
            } else {
                trustManager = new s3.a(trustStore);
                x509TrustManager = ((s3.a) trustManager).a;
            }

            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, new TrustManager[]{trustManager}, null);

            builder.e(sslContext.getSocketFactory(), x509TrustManager);
        } catch (Throwable ignored) {
        }
    }

    public static n1.e_2 deserializeUriList(byte[] data) {
        n1.e_2 result;

        result = new n1.e_2();
        if (data == null) {
            return result;
        }

        ByteArrayInputStream byteInput = new ByteArrayInputStream(data);
        ObjectInputStream objectInput = null;

        try {
            objectInput = new ObjectInputStream(byteInput);
            int count = objectInput.readInt();

            while (count > 0) {
                Uri uri = Uri.parse(objectInput.readUTF());
                boolean flag = objectInput.readBoolean();

                n1.e_2.a entry = new n1.e_2.a(uri, flag);

                result.a.add(entry);
                count--;
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (objectInput != null) {
                try {
                    objectInput.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }

            try {
                byteInput.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }

        return result;
    }

    public static File concatenateFiles(String str, Collection<File> collection) throws IOException {
        File file = File.createTempFile("assets", str);

        for (File source : collection) {
            if (source == null) {
                continue;
            }

            try {
                FileOutputStream outputStream = new FileOutputStream(file, true);
                FileInputStream inputStream = new FileInputStream(source);
                byte[] buffer = new byte[10240];
                outputStream.write("\n".getBytes(Charset.forName("UTF-8")));

                int bytesRead;
                while ((bytesRead = inputStream.read(buffer)) > 0) {
                    outputStream.write(buffer, 0, bytesRead);
                }

                inputStream.close();
                outputStream.close();
            } catch (Throwable ignored) {
            }
        }
        return file;
    }

    public static a4_2 createPartnerApi(
        Context context,
        ClientInfo clientInfo,
        String serverUrl,
        String publicKey,
        q6_2 requestFactory,
        Executor executor
    ) {
        t5_2 storage = h3.b.a().d(t5_2.class, null);
        h5_2 deviceId = h3.b.a().d(h5_2.class, null);

        b5_2 deviceSession = new b5_2(storage, clientInfo.getCarrierId());
        z3_2 partnerSession = new z3_2(storage, clientInfo.getCarrierId());

        a3.c_2 userAccount = h3.b.a().d(a3.c_2.class, null);

        s2.b authFactory = h3.b.a().d(s2.b.class, null);
        y2.f_2.d_2 configuration = h3.b.a().b(y2.f_2.d_2.class, null);

        s2.a authService = authFactory.a(context, clientInfo);
        y6_2 deviceApi = new y6_2(context, requestFactory, configuration);

        t2.c_2 builder = new t2.c_2();
        builder.f = deviceSession;
        builder.e = partnerSession;
        builder.d = clientInfo;
        builder.j = userAccount;
        builder.l = context;
        builder.i = serverUrl;
        builder.h = publicKey;
        builder.b = deviceApi;
        builder.a = authService;
        builder.k = new PartnerCelpher(context);

        t2.b apiConfig = builder.a();
        p6_2 executorProvider = h3.b.a().d(p6_2.class, null);

        return new h4_2(apiConfig, storage, clientInfo, executorProvider, deviceId, authService, executor, Executors.newSingleThreadExecutor());
    }

    public static w3.n_2 toPartnerException(Throwable exception) {
        if (exception instanceof b3.e_2) {
            b3.e_2 apiError = (b3.e_2) exception;
            return new PartnerApiException(apiError.l, apiError.j, apiError.k);
        }

        if (exception instanceof b3.b) {
            return w3.n_2.network(exception);
        }

        return w3.n_2.cast(exception);
    }

    public static void loadNativeBannerAd(
        Activity activity,
        NativeAdLayout nativeAdLayout,
        TemplateView templateView
    ) {
        NativeBannerAd bannerAd;
        if (AdConfig.environment.equals("Test")) {
            bannerAd = new NativeBannerAd(activity, "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID");
            nativeBannerAd = bannerAd;
        } else {
            bannerAd = new NativeBannerAd(activity, AdConfig.facebookNativeBannerPlacementId);
            nativeBannerAd = bannerAd;
        }

        FacebookNativeBannerListener listener = new FacebookNativeBannerListener(activity, templateView, nativeAdLayout);
        NativeAdBase target = nativeBannerAd;
        target.loadAd(target.buildLoadAdConfig().withAdListener(listener).build());
    }

    public static void bindNativeBannerAd(
        NativeBannerAd nativeBannerAd,
        Activity activity,
        NativeAdLayout nativeAdLayout
    ) {
        nativeBannerAd.unregisterView();

        LayoutInflater inflater = LayoutInflater.from(activity);
        LinearLayout adView = (LinearLayout) inflater.inflate(
            R.layout.vpn_fb_nativebanner,
            nativeAdLayout,
            false
        );
        nativeAdLayout.addView(adView);

        RelativeLayout adChoicesContainer = (RelativeLayout) adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(activity, nativeBannerAd, nativeAdLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        TextView titleView = (TextView) adView.findViewById(R.id.native_ad_title);
        TextView socialView = (TextView) adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredView = (TextView) adView.findViewById(R.id.native_ad_sponsored_label);
        MediaView iconView = (MediaView) adView.findViewById(R.id.native_icon_view);
        Button callToAction = (Button) adView.findViewById(R.id.native_ad_call_to_action);

        callToAction.setText(nativeBannerAd.getAdCallToAction());
        callToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        titleView.setText(nativeBannerAd.getAdvertiserName());
        socialView.setText(nativeBannerAd.getAdSocialContext());
        sponsoredView.setText(nativeBannerAd.getSponsoredTranslation());

        ArrayList<View> clickableViews = new ArrayList<>();
        clickableViews.add(titleView);
        clickableViews.add(callToAction);

        nativeBannerAd.registerViewForInteraction(adView, iconView, (List<View>) clickableViews);
    }

    public static void loadRewardedVideoAd(Activity activity) {
        RewardedVideoAd videoAd;
        if (AdConfig.environment.equals("Test")) {
            videoAd = new RewardedVideoAd(activity, "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID");
            rewardedVideoAd = videoAd;
        } else {
            videoAd = new RewardedVideoAd(activity, AdConfig.facebookRewardedPlacementId);
            rewardedVideoAd = videoAd;
        }

        RewardedVideoLoggingListener listener = new RewardedVideoLoggingListener(activity);
        RewardedVideoAd target = rewardedVideoAd;
        target.loadAd(target.buildLoadAdConfig().withAdListener(listener).build());
    }

    public static String getAppVersionName(Context context) {
        try {
            String packageName = context.getPackageName();
            return context.getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }

    public static String getLdLibraryPath() {
        ClassLoader classLoader = com.facebook.soloader.h_2.class.getClassLoader();
        if (! (classLoader instanceof dalvik.system.BaseDexClassLoader)) {
            throw new IllegalStateException(
                "ClassLoader " + classLoader.getClass().getName() + " should be of type BaseDexClassLoader"
            );
        }

        try {
            dalvik.system.BaseDexClassLoader dexClassLoader = (dalvik.system.BaseDexClassLoader) classLoader;
            return (String) BaseDexClassLoader.class.getMethod("getLdLibraryPath").invoke(dexClassLoader);
        } catch (Exception e) {
            throw new RuntimeException("Cannot call getLdLibraryPath", e);
        }
    }

    public static long getAppVersionCode(Context context) {
        try {
            String packageName = context.getPackageName();
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);

            return Build.VERSION.SDK_INT >= 28
                ? packageInfo.getLongVersionCode()
                : packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return 0L;
        }
    }

    public static n1.a toBackoffPolicy(int i) {
        if (i == 0) {
            return n1.a.EXPONENTIAL;
        }
        if (i == 1) {
            return n1.a.LINEAR;
        }
        throw new IllegalArgumentException("Could not convert " + i + " to BackoffPolicy");
    }

    public static p_2 toNetworkType(int i) {
        if (i == 0) {
            return p_2.NOT_REQUIRED;
        }
        if (i == 1) {
            return p_2.CONNECTED;
        }
        if (i == 2) {
            return p_2.UNMETERED;
        }
        if (i == 3) {
            return p_2.NOT_ROAMING;
        }
        if (i == 4) {
            return p_2.METERED;
        }
        if (Build.VERSION.SDK_INT >= 30 && i == 5) {
            return p_2.TEMPORARILY_UNMETERED;
        }

        throw new IllegalArgumentException("Could not convert " + i + " to NetworkType");
    }

    public static n1.s_2 toOutOfQuotaPolicy(int i) {
        if (i == 0) {
            return n1.s_2.RUN_AS_NON_EXPEDITED_WORK_REQUEST;
        }
        if (i == 1) {
            return n1.s_2.DROP_WORK_REQUEST;
        }
        throw new IllegalArgumentException("Could not convert " + i + " to OutOfQuotaPolicy");
    }

    public static v_2 toWorkState(int i) {
        if (i == 0) {
            return v_2.ENQUEUED;
        }
        if (i == 1) {
            return v_2.RUNNING;
        }
        if (i == 2) {
            return v_2.SUCCEEDED;
        }
        if (i == 3) {
            return v_2.FAILED;
        }
        if (i == 4) {
            return v_2.BLOCKED;
        }
        if (i == 5) {
            return v_2.CANCELLED;
        }

        throw new IllegalArgumentException("Could not convert " + i + " to State");
    }

    public static boolean isNullOrEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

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

    public static boolean isVpnProcess(Context context) {
        String currentProcessName = getCurrentProcessName(context);

        int resId = context.getResources().getIdentifier(
            "vpn_process_name",
            "string",
            context.getPackageName()
        );
        String vpnProcessName = context.getResources().getString(resId);

        return (context.getPackageName() + vpnProcessName).equals(currentProcessName) ||
            vpnProcessName.equals(currentProcessName);
    }

    public static Interpolator loadInterpolatorCompat(Context context, int resId) {
        if (Build.VERSION.SDK_INT >= 21) {
            return AnimationUtils.loadInterpolator(context, resId);
        }

        XmlResourceParser parser = null;
        try {
            if (resId == android.R.interpolator.fast_out_linear_in) {
                return new y0.a();
            }
            if (resId == android.R.interpolator.fast_out_slow_in) {
                return new y0.b();
            }
            if (resId == android.R.interpolator.linear_out_slow_in) {
                return new y0.c_2();
            }

            parser = context.getResources().getAnimation(resId);
            context.getResources();
            context.getTheme();
            return parseInterpolator(context, parser);
        } catch (XmlPullParserException e) {
            Resources.NotFoundException ex = new Resources.NotFoundException(
                "Can't load animation resource ID #0x" + Integer.toHexString(resId)
            );
            ex.initCause(e);
            throw ex;
        } catch (IOException e2) {
            Resources.NotFoundException ex2 = new Resources.NotFoundException(
                "Can't load animation resource ID #0x" + Integer.toHexString(resId)
            );
            ex2.initCause(e2);
            throw ex2;
        } finally {
            if (parser != null) {
                parser.close();
            }
        }
    }

    public static <T> ObjectAnimator createPathAnimator(
        T target,
        Property<T, PointF> property,
        Path path
    ) {
        if (Build.VERSION.SDK_INT >= 21) {
            return ObjectAnimator.ofObject(target, property, null, path);
        }

        k1.f_2 converter = new k1.f_2(property, path);
        return ObjectAnimator.ofFloat(target, converter, new float[]{0.0F, 1.0F});
    }

    public static <T> List<o2.a<T>> createKeyframes(
        m2.c_2 composition,
        b2.g_2 context,
        l2.g0_2<T> valueFactory
    ) {
        return l2.q_2.a(composition, context, 1.0F, valueFactory, false);
    }

    public static h2.a createFloatKeyframes(m2.c_2 composition, b2.g_2 context) {
        return new h2.a(createKeyframes(composition, context, l2.e_2.a));
    }

    public static float toLinearColorChannel(float component) {
        if (component <= 0.04045F) {
            return component / 12.92F;
        }
        return (float) Math.pow((component + 0.055F) / 1.055F, 2.4000000953674316D);
    }

    public static h2.b createDefaultAnimation(m2.c_2 composition, b2.g_2 context) {
        return createAnimatableValue(composition, context, true);
    }

    public static void loadInterstitialAdAndShow(Activity activity, String str) {
        if (AdConfig.adsEnabled) {
            AdConfig.interstitialCounter++;
            if (AdConfig.interstitialCounter >= AdConfig.interstitialCounterLimit) {
                ProgressDialog.showProgress(activity, false);
                AdConfig.interstitialCounter = 0;
            }

            InterstitialAd interstitial = new InterstitialAd(activity, str);
            interstitialAd = interstitial;

            FacebookInterstitialListener listener = new FacebookInterstitialListener(activity, str);
            interstitial.loadAd(interstitial.buildLoadAdConfig().withAdListener(listener).build());
        }
    }

    public static void loadInterstitialAdSimple(Activity activity, String str) {
        if (AdConfig.adsEnabled) {
            ProgressDialog.showProgress(activity, false);
            InterstitialAd interstitial = new InterstitialAd(activity, str);
            interstitialAd = interstitial;

            InterstitialErrorListener listener = new InterstitialErrorListener(activity, str);
            interstitial.loadAd(interstitial.buildLoadAdConfig().withAdListener(listener).build());
        }
    }

    public static h2.d_2 createIntegerKeyframes(m2.c_2 composition, b2.g_2 context) {
        return new h2.d_2(createKeyframes(composition, context, l2.n_2.a));
    }

    public static void loadInterstitialAdWithLogging(Activity activity, String str) {
        if (AdConfig.adsEnabled) {
            ProgressDialog.showProgress(activity, false);
            InterstitialAd interstitial = new InterstitialAd(activity, str);
            interstitialAd = interstitial;

            InterstitialRetryListener listener = new InterstitialRetryListener(activity, str);
            interstitial.loadAd(interstitial.buildLoadAdConfig().withAdListener(listener).build());
        }
    }

    public static h2.f_2 createShapeKeyframes(m2.c_2 composition, b2.g_2 context) {
        return new h2.f_2(l2.q_2.a(composition, context, n2.g_2.c(), l2.v_2.a, true));
    }

    public static void loadInterstitialAdTest(Activity activity) {
        if (AdConfig.adsEnabled) {
            InterstitialAd interstitial;

            if (AdConfig.environment.equals("Test")) {
                interstitial = new InterstitialAd(activity, "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID");
                interstitialAd = interstitial;
            } else if (!AdConfig.facebookInterstitialPlacementId.equals("")) {
                interstitial = new InterstitialAd(activity, AdConfig.facebookInterstitialPlacementId);
                interstitialAd = interstitial;
            }

            ProgressDialog.showProgress(activity, false);

            InterstitialToRewardedListener listener = new InterstitialToRewardedListener(activity);
            InterstitialAd target = interstitialAd;
            target.loadAd(target.buildLoadAdConfig().withAdListener(listener).build());
        }
    }

    public static void putIfNotNull(Map<String, String> map, String str, String str2) {
        if (str2 != null) {
            map.put(str, str2);
        }
    }

    public static byte[] readAllBytes(InputStream inputStream) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[1024];
        int bytesRead;
        while ((bytesRead = inputStream.read(chunk)) != -1) {
            buffer.write(chunk, 0, bytesRead);
        }
        return buffer.toByteArray();
    }

    public static int toWorkStateInt(v_2 state) {
        switch (state) {
            case ENQUEUED:
                return 0;
            case RUNNING:
                return 1;
            case SUCCEEDED:
                return 2;
            case FAILED:
                return 3;
            case BLOCKED:
                return 4;
            case CANCELLED:
                return 5;
            default:
                throw new IllegalArgumentException("Could not convert " + state + " to int");
        }
    }

    public static float toSrgbChannel(float component) {
        if (component <= 0.0031308F) {
            return component * 12.92F;
        }
        return (float) (Math.pow((double) component, 0.4166666567325592D) * 1.0549999475479126D - 0.054999999701976776D);
    }

    public static String capitalize(String str) {
        if (str == null || str.length() == 0) {
            return "";
        }

        char firstChar = str.charAt(0);
        if (Character.isUpperCase(firstChar)) {
            return str;
        }

        return Character.toUpperCase(firstChar) + str.substring(1);
    }

    public static Interpolator parseInterpolator(Context context, XmlPullParser parser) throws XmlPullParserException, IOException {
        Interpolator result = null;
        int startDepth = parser.getDepth();

        while (true) {
            int eventType = parser.next();
            if ((eventType == XmlPullParser.END_TAG && parser.getDepth() <= startDepth) ||
                eventType == XmlPullParser.END_DOCUMENT) {
                break;
            }

            if (eventType == XmlPullParser.START_TAG) {
                AttributeSet attrs = Xml.asAttributeSet(parser);
                String tagName = parser.getName();

                if (tagName.equals("linearInterpolator")) {
                    result = new LinearInterpolator();
                } else if (tagName.equals("accelerateInterpolator")) {
                    result = new AccelerateInterpolator(context, attrs);
                } else if (tagName.equals("decelerateInterpolator")) {
                    result = new DecelerateInterpolator(context, attrs);
                } else if (tagName.equals("accelerateDecelerateInterpolator")) {
                    result = new AccelerateDecelerateInterpolator();
                } else if (tagName.equals("cycleInterpolator")) {
                    result = new CycleInterpolator(context, attrs);
                } else if (tagName.equals("anticipateInterpolator")) {
                    result = new AnticipateInterpolator(context, attrs);
                } else if (tagName.equals("overshootInterpolator")) {
                    result = new OvershootInterpolator(context, attrs);
                } else if (tagName.equals("anticipateOvershootInterpolator")) {
                    result = new AnticipateOvershootInterpolator(context, attrs);
                } else if (tagName.equals("bounceInterpolator")) {
                    result = new BounceInterpolator();
                } else {
                    if (!tagName.equals("pathInterpolator")) {
                        throw new RuntimeException("Unknown interpolator name: " + parser.getName());
                    }
                    result = new l1.e_2(context, attrs, parser);
                }
            }
        }

        return result;
    }

    public static String getCurrentProcessName(Context context) {
        int pid = android.os.Process.myPid();
        ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");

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

    public static int blendColors(float fraction, int startColor, int endColor) {
        if (startColor == endColor) {
            return startColor;
        }

        float startAlpha = ((startColor >> 24) & 0xFF) / 255.0F;
        float startRed = toLinearColorChannel(((startColor >> 16) & 0xFF) / 255.0F);
        float startGreen = toLinearColorChannel(((startColor >> 8) & 0xFF) / 255.0F);
        float startBlue = toLinearColorChannel((startColor & 0xFF) / 255.0F);

        float endRed = toLinearColorChannel(((endColor >> 16) & 0xFF) / 255.0F);
        float endGreen = toLinearColorChannel(((endColor >> 8) & 0xFF) / 255.0F);
        float endBlue = toLinearColorChannel((endColor & 0xFF) / 255.0F);

        float endAlpha = ((endColor >> 24) & 0xFF) / 255.0F;

        float alpha = n4.a.a(endAlpha, startAlpha, fraction, startAlpha);
        float red = n4.a.a(endRed, startRed, fraction, startRed);
        float green = n4.a.a(endGreen, startGreen, fraction, startGreen);
        float blue = n4.a.a(endBlue, startBlue, fraction, startBlue);

        float outRed = toSrgbChannel(red) * 255.0F;
        float outGreen = toSrgbChannel(green) * 255.0F;
        float outBlue = toSrgbChannel(blue) * 255.0F;

        int argb = Math.round(alpha * 255.0F) << 24;
        argb |= Math.round(outRed) << 16;
        argb |= Math.round(outGreen) << 8;
        argb |= Math.round(outBlue);

        return argb;
    }

    public static void preallocateFile(FileDescriptor fileDescriptor, long j) throws IOException {
        try {
            Os.posix_fallocate(fileDescriptor, 0L, j);
        } catch (ErrnoException errnoException) {
            if (errnoException.errno != OsConstants.EOPNOTSUPP &&
                errnoException.errno != OsConstants.ENOSYS &&
                errnoException.errno != OsConstants.EINVAL) {
                throw new IOException(errnoException.toString(), errnoException);
            }
        }
    }

    public static void loadAdView(Activity activity, FrameLayout frameLayout) {
        AdView adView;
        if (AdConfig.environment.equals("Test")) {
            adView = new AdView(activity, "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        } else {
            adView = new AdView(activity, AdConfig.facebookBannerPlacementId, AdSize.BANNER_HEIGHT_50);
        }

        frameLayout.addView(adView);

        FacebookBannerListener listener = new FacebookBannerListener(activity, frameLayout);
        adView.loadAd(adView.buildLoadAdConfig().withAdListener(listener).build());
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
