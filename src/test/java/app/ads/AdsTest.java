/*
 * Robolectric tests that call AdManager's load methods for AdMob and Facebook units on an activity
 * built in setUp, then inspect what appears. Full-screen ads surface as dialogs whose text holds
 * "Ad: " plus the unit id and a close button; banners and natives surface as child views. Each
 * test runs the main looper so queued callbacks finish before it asserts. AdConfig is static and
 * keeps its values between tests, so setUp enables ads and Live mode and each test sets the ids it
 * relies on.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.R;
import com.facebook.ads.NativeAdLayout;
import com.google.android.ads.nativetemplates.TemplateView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.ads2.AdConfig;
import app.ads2.ProgressDialog;

/** The ads of both networks through AdManager and the app's listeners, as the screens call them. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdConfig.adsEnabled = true;
        // Live mode is used so that the unit ids passed in or set in AdConfig are the ones
        // expected on screen; only the rewarded test switches to Test.
        setMode("Live");
    }

    private static void setMode(String mode) {
        // Both mode names are assigned together, so code reading either name sees the same value.
        AdConfig.mode = AdConfig.adMode = mode;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Collects the text of every TextView under view, depth-first, each followed by a newline; for
     * example, a dialog with "Ad: x" and "Close" gives "Ad: x\nClose\n".
     */
    private static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }

    /** The full-screen ad now showing; checks it shows the given unit. */
    private static Dialog shownAd(String unitId) {
        // Idling first lets the load callback run and show the dialog; getLatestDialog returns the
        // most recently created dialog.
        idle();
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        assertTrue(texts(ad.getWindow().getDecorView()).contains("Ad: " + unitId));
        return ad;
    }

    private static void close(Dialog ad) {
        // The ad dialog's close control carries android.R.id.closeButton; the click plus idle runs
        // the dismiss callbacks before the check.
        ad.findViewById(android.R.id.closeButton).performClick();
        idle();
        assertFalse(ad.isShowing());
    }

    @Test
    public void admobInterstitialShowsAfterSpinnerAndCloses() {
        AdManager.loadInterstitial(activity, "admob-inter");
        // The spinner is already up right after the call, before the looper runs, and it is gone
        // once the ad shows.
        assertTrue(ProgressDialog.current.isShowing());
        Dialog ad = shownAd("admob-inter");
        assertFalse(ProgressDialog.current.isShowing());
        close(ad);
    }

    @Test
    public void admobRewardedRewardStartsNextInterstitial() {
        setMode("Test");
        AdManager.loadAdmob3RewardedThenInterstitial(activity);
        // In Test mode the expected rewarded and interstitial units are these fixed ids, and no
        // config id is set in this test.
        Dialog rewarded = shownAd("ca-app-pub-3940256099942544/5224354917");
        close(rewarded);
        // assertNotSame shows that closing the rewarded ad opens a new interstitial dialog rather
        // than leaving the old one.
        assertNotSame(rewarded, shownAd("ca-app-pub-3940256099942544/1033173712"));
    }

    @Test
    public void admobBannerFillsContainer() {
        AdConfig.admobBannerId1 = "admob-banner";
        FrameLayout container = new FrameLayout(activity);
        AdManager.loadAdmobBanner(activity, container);
        idle();
        assertTrue(texts(container).contains("Ad: admob-banner"));
    }

    @Test
    public void facebookInterstitialShowsAfterSpinnerAndCloses() {
        AdManager.loadInterstitialAdSimple(activity, "fb-inter");
        assertTrue(ProgressDialog.current.isShowing());
        Dialog ad = shownAd("fb-inter");
        assertFalse(ProgressDialog.current.isShowing());
        close(ad);
        // After closing, the Facebook interstitial object reports itself invalidated, so it cannot
        // be shown a second time.
        assertTrue(AdManager.interstitialAd.isAdInvalidated());
    }

    @Test
    public void facebookRewardedVideoFollowsInterstitialAndLeadsBack() {
        AdConfig.fbInterstitialId = "fb-inter";
        AdConfig.fbRewardedId = "fb-rewarded";
        AdManager.loadFacebookInterstitial(activity);
        close(shownAd("fb-inter"));
        Dialog rewarded = shownAd("fb-rewarded");
        close(rewarded);
        // After the rewarded video closes, the interstitial shows again in a fresh dialog, which
        // closes the loop back.
        assertNotSame(rewarded, shownAd("fb-inter"));
    }

    @Test
    public void facebookNativeBannerBindsItsViews() {
        AdConfig.fbNativeBannerId = "fb-native";
        NativeAdLayout layout = new NativeAdLayout(activity);
        AdManager.loadNativeBannerAd(activity, layout, new TemplateView(activity));
        idle();
        assertEquals("Ad: fb-native", ((TextView) layout.findViewById(R.id.native_ad_title)).getText().toString());
        assertEquals(View.VISIBLE, layout.findViewById(R.id.native_ad_call_to_action).getVisibility());
    }

    @Test
    public void facebookBannerShowsInContainer() {
        AdConfig.fbBannerId = "fb-banner";
        FrameLayout container = new FrameLayout(activity);
        AdManager.loadAdView(activity, container);
        idle();
        assertTrue(texts(container).contains("Ad: fb-banner"));
    }

    @Test
    public void emptyUnitIdLoadsNothing() {
        AdConfig.fbNativeBannerId = "";
        AdConfig.admobNativeId3 = "";
        NativeAdLayout layout = new NativeAdLayout(activity);
        TemplateView template = new TemplateView(activity);
        AdManager.loadNativeBannerAd(activity, layout, template);
        idle();
        // With empty ids nothing is added to either native view. interstitialAd is nulled
        // beforehand so that a leftover object from another test cannot make the null check pass.
        assertEquals(0, layout.getChildCount());
        assertEquals(0, template.getChildCount());
        AdConfig.fbInterstitialId = "";
        AdManager.interstitialAd = null;
        AdManager.loadFacebookInterstitial(activity);
        idle();
        assertNull(AdManager.interstitialAd);
    }

    @Test
    public void failedInterstitialAndItsBackupHideTheSpinner() {
        // With limit 0 and an empty unit id, both the interstitial and its backup fail; the test
        // only requires that the spinner ends hidden.
        AdConfig.interstitialCounterLimit = 0;
        AdManager.loadInterstitialAdAndShow(activity, "");
        idle();
        assertFalse(ProgressDialog.current.isShowing());
    }

    @Test
    public void failedFacebookBannerFallsBackToAdmobBanner() {
        AdConfig.fbBannerId = "";
        AdConfig.admobBannerId3 = "admob-banner-alt";
        FrameLayout container = new FrameLayout(activity);
        AdManager.loadAdView(activity, container);
        idle();
        // This is an exact match: the container holds only the alternate AdMob banner's text and
        // nothing from the failed Facebook banner.
        assertEquals("Ad: admob-banner-alt\n", texts(container));
    }
}
