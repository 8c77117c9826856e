/*
 * Drives the start screen, the three intro screens, the eight ad screens and the back screen under
 * Robolectric, steering each one through static fields of AdConfig. Those fields are static and
 * outlive a test, so resetConfig puts them back before each test. adsOn, network and mode write
 * several alias fields at once so the aliases never disagree. Each screen is built by start, the
 * main looper clock is moved forward by idle so posted timers fire, and next reads which activity
 * a screen opened. movesOn combines these to check that a screen stays for its wait and then opens
 * the expected target.
 */
package com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.VPN_Activity.VPN_MainActivity;
import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.VPN_Activity.VPN_Start1;
import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.VPN_Activity.VPN_Start2;
import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.VPN_Activity.VPN_Start3;
import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.VPN_Ads_Activity.AdsClass1;
import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.VPN_Ads_Activity.AdsClass2;
import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.VPN_Ads_Activity.AdsClass3;
import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.VPN_Ads_Activity.AdsClass4;
import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.VPN_Ads_Activity.AdsClass5;
import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.VPN_Ads_Activity.AdsClass6;
import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.VPN_Ads_Activity.AdsClass7;
import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.VPN_Ads_Activity.AdsClass8;
import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.VPN_Ads_Activity.VPN_BackActivity;

import app.ads2.AdConfig;

import java.io.File;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Start screen, intro countdowns, ad screens AdsClass1-8 and the back screen. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Before
    public void resetConfig() {
        // One chained assignment keeps all four enable flags equal; tests that want ads turn them
        // back on through adsOn.
        AdConfig.adsEnabled = AdConfig.enabled = AdConfig.adEnabled = AdConfig.isEnabled = false;
        network("");
        mode("Test");
        AdConfig.adScreen = "";
        // Under this start mode tapStart expects the intro on the first tap and main on the next,
        // as the S1 test checks.
        AdConfig.startMode = "fristtime";
        AdConfig.backScreen = AdConfig.backInterstitial = "";
        // Both counters start at zero; the A7/A8 test sets adCounter itself to reach the pass it
        // needs.
        AdConfig.adCounter = AdConfig.interstitialCounter = 0;
    }

    private static void adsOn(String network) {
        AdConfig.adsEnabled = AdConfig.enabled = AdConfig.adEnabled = AdConfig.isEnabled = true;
        network(network);
    }

    private static void network(String network) {
        AdConfig.platform = AdConfig.adNetwork = network;
    }

    private static void mode(String mode) {
        AdConfig.mode = AdConfig.adMode = mode;
    }

    private static <T extends Activity> T start(Class<T> screen) {
        // setup() runs create, start, postCreate, resume and visible, so the screen is on show and
        // whatever it posted is waiting on the main looper.
        return Robolectric.buildActivity(screen).setup().get();
    }

    private static void idle(long millis) {
        // Advances the paused main looper's clock by millis and runs every task that falls due
        // within that time.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The class name of the next activity the screen started, or null. */
    private static String next(Activity screen) {
        // getNextStartedActivity removes the intent it returns, so a second call yields the
        // following intent or null; the "opened twice" check relies on this.
        Intent intent = shadowOf(screen).getNextStartedActivity();
        return intent == null || intent.getComponent() == null ? null : intent.getComponent().getClassName();
    }

    private static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
    }

    /** Builds the screen, lets its ads load and checks where it goes after waitMillis. */
    private static Activity movesOn(Class<? extends Activity> screen, long waitMillis, Class<?> target) {
        Activity activity = start(screen);
        // The check brackets waitMillis by 100 ms on each side: for 3000 the screen is idled to
        // 2900 and must have opened nothing, then to 3100 and must have opened the target.
        idle(waitMillis - 100);
        assertNull(screen.getSimpleName() + " left early", next(activity));
        idle(200);
        assertEquals(target.getName(), next(activity));
        return activity;
    }

    // S1
    @Test
    public void startButtonRoutesByAdScreenThenStartMode() {
        // An empty network leaves adScreen alone to pick the route.
        adsOn("");
        // Each pair is an adScreen value and the screen the start button must open; "9" goes to
        // AdsClass3 just as "3" does.
        Object[][] routes = {{"1", AdsClass1.class}, {"2", AdsClass2.class}, {"3", AdsClass3.class},
                {"9", AdsClass3.class}, {"6", AdsClass7.class}, {"7", AdsClass8.class}};
        for (Object[] route : routes) {
            AdConfig.adScreen = (String) route[0];
            assertEquals(((Class<?>) route[1]).getName(), tapStart());
        }
        // With adScreen "0" the start mode decides the route instead of an ad screen.
        AdConfig.adScreen = "0";
        assertEquals(VPN_Start1.class.getName(), tapStart());
        assertEquals("the intro shows once", VPN_MainActivity.class.getName(), tapStart());
        AdConfig.startMode = "on";
        assertEquals(VPN_Start1.class.getName(), tapStart());
        AdConfig.startMode = "off";
        assertEquals(VPN_MainActivity.class.getName(), tapStart());
        AdConfig.adScreen = "1";
        // Only this one flag is cleared, yet the tap now opens main even though adScreen is "1".
        AdConfig.enabled = false;
        assertEquals(VPN_MainActivity.class.getName(), tapStart());
    }

    private String tapStart() {
        // Each call builds a new start screen; the only state that carries across calls is
        // whatever the screens keep, which is what makes the second tap skip the intro.
        VPN_Start_Activity screen = start(VPN_Start_Activity.class);
        click(screen, R.id.ll_start);
        assertTrue(screen.isFinishing());
        // Every tap of the start button must leave lockedState true in the "main_ads" preferences.
        assertTrue(screen.getSharedPreferences("main_ads", 0).getBoolean("lockedState", false));
        return next(screen);
    }

    @Test
    public void unknownStartModeStaysOnStartScreen() {
        adsOn("");
        AdConfig.adScreen = "0";
        // A start mode matching none of the handled values opens nothing and keeps the start
        // screen open.
        AdConfig.startMode = "later";
        VPN_Start_Activity screen = start(VPN_Start_Activity.class);
        click(screen, R.id.ll_start);
        assertNull(next(screen));
        assertFalse(screen.isFinishing());
    }

    // S2, S4
    @Test
    public void startScreenOpensStorePageAndPrivacyPolicy() {
        // Ads stay off from resetConfig, so only the rate and privacy rows act here.
        VPN_Start_Activity screen = start(VPN_Start_Activity.class);
        click(screen, R.id.ll_rate);
        Intent rate = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + screen.getPackageName(), rate.getDataString());
        click(screen, R.id.ll_pp);
        Intent privacy = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals("https://privacy-policy.example/vpn.html", privacy.getDataString());
    }

    // S3
    @Test
    public void shareSendsTheBannerAndReusesItsFile() {
        VPN_Start_Activity screen = start(VPN_Start_Activity.class);
        click(screen, R.id.ll_share);
        // The share goes through a chooser, so the send intent is read from the chooser's
        // EXTRA_INTENT.
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("Check Out This Amazing App At :"));
        // The image URI's authority is the package name plus ".provider", the FileProvider
        // authority the app serves the file through.
        assertEquals(screen.getPackageName() + ".provider",
                ((android.net.Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getAuthority());
        // The banner image is written to .temp/temp.png in the external cache; a non-empty file
        // shows the write happened.
        File file = new File(screen.getExternalCacheDir(), ".temp/temp.png");
        assertTrue(file.length() > 0);
        // A second tap on the same screen finds the file already there and sends the other text.
        click(screen, R.id.ll_share);
        send = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("Download this App :"));
    }

    // S2: the start screen's own ad and native ad
    @Test
    public void startScreenShowsItsAdAndNativeAd() {
        adsOn("admob3");
        VPN_Start_Activity screen = start(VPN_Start_Activity.class);
        // One second is enough for both the native container and the ad dialog to appear.
        idle(1000);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_native1).getVisibility());
        // getLatestDialog returns the most recent dialog, which must still be showing.
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad != null && ad.isShowing());
    }

    // S5
    @Test
    public void introCountsDownThroughThreeScreensToMain() {
        adsOn("admob1");
        // Each step is the screen, its countdown in milliseconds and the screen it must open, e.g.
        // VPN_Start1 must still be present at 6900 ms and have opened VPN_Start2 by 7100 ms.
        Object[][] steps = {{VPN_Start1.class, 7000L, VPN_Start2.class},
                {VPN_Start2.class, 4000L, VPN_Start3.class}, {VPN_Start3.class, 6000L, VPN_MainActivity.class}};
        for (Object[] step : steps) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> screen = (Class<? extends Activity>) step[0];
            Activity intro = movesOn(screen, (Long) step[1], (Class<?>) step[2]);
            // The countdown text is read after the move, so it must keep its "Please wait" prefix
            // to the end.
            String count = ((TextView) intro.findViewById(R.id.ll_count)).getText().toString();
            assertTrue(count, count.startsWith("Please wait...\nIt takes up to "));
            assertEquals(View.VISIBLE, intro.findViewById(R.id.ll_native1).getVisibility());
            assertTrue(intro.isFinishing());
        }
    }

    @Test
    public void introLeftBeforeTheCountdownEndsOpensNothing() {
        for (Class<? extends Activity> screen : java.util.Arrays.asList(VPN_Start1.class, VPN_Start2.class, VPN_Start3.class)) {
            ActivityController<? extends Activity> intro = Robolectric.buildActivity(screen).setup();
            intro.get().onBackPressed();
            intro.pause().stop().destroy();
            // 8000 ms outlasts the longest countdown of 7000 ms, so any countdown still running
            // after the back press and destroy would have opened its target.
            idle(8000);
            assertNull(screen.getSimpleName(), next(intro.get()));
        }
    }

    // A1
    @Test
    public void adsClass1ShowsBannersAndNativeThenOpensMain() {
        adsOn("admob1");
        // Both admob1 ids are non-empty, so the screen has units to load for its banner and
        // native.
        AdConfig.admobBannerId1 = AdConfig.admobNativeId1 = "set1";
        Activity screen = movesOn(AdsClass1.class, 3000, VPN_MainActivity.class);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_native).getVisibility());
        // A child in fl_banner4 shows a banner view was added to that slot.
        assertTrue(((android.view.ViewGroup) screen.findViewById(R.id.fl_banner4)).getChildCount() > 0);
    }

    @Test
    public void emptyUnitIdMovesOnAfterFiveSeconds() {
        adsOn("admob3");
        // In Live mode with empty admob3 ids the wait is 5000 ms, against the 3000 ms of the
        // screens that load their ads.
        mode("Live");
        AdConfig.admobBannerId3 = AdConfig.admobNativeId3 = "";
        movesOn(AdsClass1.class, 5000, VPN_MainActivity.class);
    }

    @Test
    public void adScreensWithAdsOffMoveOnAtOnce() {
        // With ads off from resetConfig each screen opens its successor during setup; AdsClass3 to
        // AdsClass6 chain into one another and the rest return to main.
        Object[][] steps = {{AdsClass1.class, VPN_MainActivity.class}, {AdsClass2.class, VPN_MainActivity.class},
                {AdsClass3.class, AdsClass4.class}, {AdsClass4.class, AdsClass5.class}, {AdsClass5.class, AdsClass6.class},
                {AdsClass6.class, VPN_MainActivity.class}, {AdsClass7.class, VPN_MainActivity.class},
                {AdsClass8.class, VPN_MainActivity.class}};
        for (Object[] step : steps) {
            @SuppressWarnings("unchecked")
            Activity screen = start((Class<? extends Activity>) step[0]);
            assertEquals(((Class<?>) step[1]).getName(), next(screen));
            assertTrue(screen.isFinishing());
        }
    }

    @Test
    public void bannerAndNativePassesOpenTheNextScreenOnce() {
        // "other" is a network name none of the id fields set here belong to; each screen must
        // still move on within 6000 ms.
        adsOn("other");
        Object[][] steps = {{AdsClass1.class, VPN_MainActivity.class}, {AdsClass3.class, AdsClass4.class},
                {AdsClass5.class, AdsClass6.class}, {AdsClass8.class, VPN_MainActivity.class}};
        for (Object[] step : steps) {
            @SuppressWarnings("unchecked")
            Activity screen = start((Class<? extends Activity>) step[0]);
            idle(6000);
            assertEquals(((Class<?>) step[1]).getName(), next(screen));
            // next already consumed the target's intent, so a second non-null intent means the
            // target was started again.
            assertNull("opened twice", next(screen));
        }
        // The admob1 banner id is emptied while both native ids are set, giving each screen below
        // a network whose native unit it can request.
        AdConfig.admobBannerId1 = "";
        AdConfig.admobNativeId1 = "set1";
        AdConfig.admobNativeId3 = "set3";
        Object[][] left = {{AdsClass1.class, "admob1"}, {AdsClass2.class, "admob3"}, {AdsClass4.class, "admob1"},
                {AdsClass6.class, "admob3"}};
        for (Object[] step : left) {
            adsOn((String) step[1]);
            @SuppressWarnings("unchecked")
            Activity screen = start((Class<? extends Activity>) step[0]);
            // Back is pressed right after setup; 6000 ms later nothing may have been opened,
            // because the user already left.
            screen.onBackPressed();
            idle(6000);
            assertNull(step[0] + ": the user left", next(screen));
        }
    }

    // A2
    @Test
    public void adsClass2RunsItsNativeChainThenOpensMain() {
        adsOn("admob3");
        // Both native ids are set because the screen's chain may ask for units from either set.
        AdConfig.admobNativeId3 = AdConfig.admobNativeId1 = "set";
        Activity screen = movesOn(AdsClass2.class, 3000, VPN_MainActivity.class);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_native4).getVisibility());
    }

    // A3
    @Test
    public void adsClass3ShowsInterstitialAndNativeThenOpensAdsClass4() {
        adsOn("fb");
        // adScreen "9" with fb ids set; the interstitial dialog must still be showing after the
        // move to AdsClass4.
        AdConfig.adScreen = "9";
        AdConfig.fbBannerId = AdConfig.fbNativeBannerId = "fb";
        movesOn(AdsClass3.class, 3000, AdsClass4.class);
        Dialog interstitial = ShadowDialog.getLatestDialog();
        assertTrue(interstitial != null && interstitial.isShowing());
    }

    // A4
    @Test
    public void adsClass4RunsItsNativeChainThenOpensAdsClass5() {
        adsOn("admob1");
        AdConfig.admobNativeId1 = "set1";
        movesOn(AdsClass4.class, 3000, AdsClass5.class);
    }

    // A5
    @Test
    public void adsClass5ShowsRewardedAdFirstWhenMethodIsNine() {
        adsOn("admob1");
        AdConfig.adScreen = "9";
        AdConfig.admob1RewardedId = AdConfig.admobBannerId1 = AdConfig.admobNativeId1 = "set1";
        AdsClass5 screen = start(AdsClass5.class);
        // With adScreen "9" the rewarded ad appears first, at 500 ms.
        idle(500);
        Dialog rewarded = ShadowDialog.getLatestDialog();
        assertTrue(rewarded.isShowing());
        // Closing the rewarded dialog starts the screen's 3000 ms wait: nothing by 2900 ms after
        // the close, AdsClass6 by 3100 ms.
        rewarded.findViewById(android.R.id.closeButton).performClick();
        idle(2900);
        assertNull(next(screen));
        idle(200);
        assertEquals(AdsClass6.class.getName(), next(screen));
    }

    @Test
    public void adsClass5FacebookRewardedLoadsTheSlotsOnceOrMovesOnWithoutId() {
        adsOn("fb");
        AdConfig.adScreen = "9";
        AdConfig.fbRewardedId = "fb-rew";
        AdConfig.fbBannerId = "fb-ban";
        AdConfig.fbNativeBannerId = "";
        // As on Android, the screen before goes only after this one was created and its ad asked for.
        ActivityController<AdsClass4> before = Robolectric.buildActivity(AdsClass4.class).setup().pause();
        // The new screen is only created here, so its ad request begins while AdsClass4 still
        // exists, and AdsClass4 is finished only afterwards.
        ActivityController<AdsClass5> next = Robolectric.buildActivity(AdsClass5.class).create();
        before.get().finish();
        before.stop().destroy();
        AdsClass5 screen = next.start().resume().visible().get();
        // Drops any intent started while the screen was being brought up, so the checks below see
        // only what follows the rewarded ad.
        shadowOf(screen).clearNextStartedActivities();
        idle(500);
        ShadowDialog.getLatestDialog().findViewById(android.R.id.closeButton).performClick();
        idle(500);
        // Exactly one child in fl_banner1 means the banner slot was filled once after the rewarded
        // ad closed, not once per request.
        assertEquals(1, ((ViewGroup) screen.findViewById(R.id.fl_banner1)).getChildCount());
        idle(5000);
        assertEquals(AdsClass6.class.getName(), next(screen));
        // A second intent would mean AdsClass6 was opened twice.
        assertNull(next(screen));
        // With the rewarded and banner ids empty, the screen moves on after 5000 ms instead.
        AdConfig.fbRewardedId = AdConfig.fbBannerId = "";
        movesOn(AdsClass5.class, 5000, AdsClass6.class);
    }

    // A6
    @Test
    public void adsClass6RunsItsNativeChainThenOpensMain() {
        adsOn("admob3");
        AdConfig.admobNativeId3 = "set3";
        movesOn(AdsClass6.class, 3000, VPN_MainActivity.class);
    }

    // A7, A8: the screen comes back until every fourth pass (passes 3 and 4 of each)
    @Test
    public void adsClass7And8ComeBackUntilEveryFourthPass() {
        adsOn("admob3");
        AdConfig.admobNativeId3 = AdConfig.admobBannerId3 = "set3";
        for (Class<? extends Activity> screen : java.util.Arrays.asList(AdsClass7.class, AdsClass8.class)) {
            // adCounter 2 starts each screen at the third pass: that pass reopens the same screen
            // and the fourth opens main.
            AdConfig.adCounter = 2;
            assertTrue("the screen it replaces finishes", movesOn(screen, 3000, screen).isFinishing());
            movesOn(screen, 3000, VPN_MainActivity.class);
        }
    }

    // M13
    @Test
    public void backOnMainOpensBackScreenWithExitRateAndNo() {
        // With backScreen "on", back on the main screen opens VPN_BackActivity instead of asking
        // in a dialog.
        AdConfig.backScreen = "on";
        VPN_MainActivity main = start(VPN_MainActivity.class);
        main.onBackPressed();
        assertEquals(VPN_BackActivity.class.getName(), next(main));

        VPN_BackActivity back = start(VPN_BackActivity.class);
        // The rate button only starts a store-page VIEW intent; no returns to main and finishes,
        // and yes, tried on a new copy, finishes it.
        click(back, R.id.rate);
        assertEquals(Intent.ACTION_VIEW, shadowOf(back).getNextStartedActivity().getAction());
        click(back, R.id.no);
        assertEquals(VPN_MainActivity.class.getName(), next(back));
        assertTrue(back.isFinishing());
        back = start(VPN_BackActivity.class);
        click(back, R.id.yes);
        assertTrue(back.isFinishing());
    }
}
