/*
 * Robolectric tests that open the real screens (main, country list, splash) and check which
 * full-screen and inline ads they show. The choice is driven by static AdConfig values and
 * SharedPreferences. AdConfig keeps values between tests, so setUp puts every field the screens
 * read into a known state, and each test then picks a network and the counters it needs. Ads are
 * found as showing dialogs with a close button, and their unit ids are read from their text, so
 * expectations are sorted lists. Time is advanced on the paused main looper so that delayed posts
 * run.
 */
package app.ads;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.R;
import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.VPN_Activity.VPN_CountryListActivity;
import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.VPN_Activity.VPN_MainActivity;
import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.VPN_Activity.VPN_SplashActivity;
import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.VPN_MyApplication;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.ads2.AdConfig;
import app.ads2.ProgressDialog;

/** The screens' ads: main screen, connect/disconnect, country list, back, splash, spinner. */
@RunWith(RobolectricTestRunner.class)
public class ScreenAdsTest {

    @Before
    public void setUp() {
        // Every alias of the ads switch is set, since the code reads the switch under different
        // names.
        AdConfig.adsEnabled = AdConfig.enabled = AdConfig.adEnabled = AdConfig.isEnabled = true;
        AdConfig.mode = AdConfig.adMode = "Live";
        // Back and session-start ads default to off; only the tests about them turn them on.
        AdConfig.backScreen = AdConfig.backInterstitial = AdConfig.startRewarded = AdConfig.startInterstitial = "off";
        AdConfig.adScreen = "";
        AdConfig.interstitialCounter = 0;
        // Counter 0 and limit 1 are the baseline; tests that count taps raise the limit or preset
        // the counter.
        AdConfig.interstitialCounterLimit = 1;
        AdConfig.admob1RewardedId = "a1-rew";
        AdConfig.admob1InterstitialId = "a1-int";
        AdConfig.admobNativeId1 = "a1-nat";
        AdConfig.admob3RewardedId = "a3-rew";
        AdConfig.admob3InterstitialId = "a3-int";
        AdConfig.admobNativeId3 = "a3-nat";
        AdConfig.admobBannerId3 = "a3-ban";
        AdConfig.fbRewardedId = "fb-rew";
        AdConfig.fbInterstitialId = "fb-int";
        AdConfig.fbNativeBannerId = "fb-nat";
        AdConfig.fbBannerId = "";
        // This is set before any screen is built, so every screen sees a logged-in sdk object.
        VPN_MyApplication.sdk.loggedIn = true;
    }

    private static void network(String network) {
        AdConfig.platform = AdConfig.adNetwork = network;
    }

    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    private static void idle(long millis) {
        // idleFor advances the looper clock by millis and runs tasks posted with delays up to that
        // point, not only those already due.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static VPN_MainActivity openMain() {
        VPN_MainActivity main = Robolectric.buildActivity(VPN_MainActivity.class).setup().get();
        // One second lets the main screen's ads load and show before the test inspects them.
        idle(1000);
        return main;
    }

    private static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Two seconds cover the delayed work a tap starts, such as the spinner and the ad that
        // follows it.
        idle(2000);
    }

    private static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder all = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            all.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }

    /** The showing full-screen ad placeholders (dialogs with a Close button). */
    private static List<Dialog> adDialogs() {
        List<Dialog> ads = new ArrayList<Dialog>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(android.R.id.closeButton) != null) {
                ads.add(dialog);
            }
        }
        return ads;
    }

    /** The unit ids of the full-screen ads showing, sorted, e.g. "[a1-int, a1-rew]". */
    private static String ads() {
        List<String> units = new ArrayList<String>();
        for (Dialog ad : adDialogs()) {
            // Strips the "Ad: " prefix and the trailing close-button text so only the unit id is
            // left; for example, "Ad: a1-int\nClose\n" becomes "a1-int".
            units.add(texts(ad.getWindow().getDecorView()).replace("Ad: ", "").replace("\nClose\n", ""));
        }
        // Sorting makes the result independent of the order the dialogs opened in; duplicates
        // stay, so two showing copies of one unit count twice.
        Collections.sort(units);
        return units.toString();
    }

    /** The user closes each ad showing once. */
    private static void closeAll() {
        for (Dialog ad : adDialogs()) {
            // Clicks each close button in a snapshot list; ads opened in response are not closed
            // here and show up in the next ads() call.
            ad.findViewById(android.R.id.closeButton).performClick();
        }
        idle(1000);
    }

    // Job 1: session-start ads while main_ads.lockedState, the preload chosen by the method, the native ad.
    @Test
    public void mainScreenShowsSessionAdsOnceThenMethodPreloadAndNative() {
        AdConfig.startRewarded = AdConfig.startInterstitial = "on";
        // Take the admob1 row: opening shows two a1-int dialogs and one a1-rew. After each is
        // closed once, only a1-int shows, and it must be a newly opened dialog, because closed
        // dialogs are no longer counted.
        String[][] rows = {
                // network, method, ads on open, ads after each is closed once, native unit
                {"admob1", "4", "[a1-int, a1-int, a1-rew]", "[a1-int]", "a1-nat"},
                {"admob3", "5", "[a3-int, a3-rew, a3-rew]", "[a3-rew]", "a3-nat"},
                {"fb", "8", "[fb-int, fb-rew]", "[fb-rew]", "fb-nat"}};
        for (String[] row : rows) {
            network(row[0]);
            AdConfig.adScreen = row[1];
            VPN_MainActivity main = openMain();
            assertEquals(row[0], row[2], ads());
            closeAll();
            assertEquals(row[0], row[3], ads());
            // After the session ads, lockedState must be false. The getBoolean default of true
            // means a test would fail if the key were missing.
            assertFalse(main.getSharedPreferences("main_ads", Context.MODE_PRIVATE).getBoolean("lockedState", true));
            // Facebook natives are placed in a different container from AdMob natives.
            View nativeView = main.findViewById(row[0].equals("fb") ? R.id.ll_fb_native1 : R.id.ll_native1);
            assertEquals(row[0], View.VISIBLE, nativeView.getVisibility());
            assertTrue(row[0], texts(nativeView).contains("Ad: " + row[4] + "\n"));
            // Resetting the dialogs and the main_ads preferences lets the next row start from
            // scratch and see only its own dialogs.
            ShadowDialog.reset();
            main.getSharedPreferences("main_ads", Context.MODE_PRIVATE).edit().clear().commit();
        }
        // With lockedState explicitly false and no method, opening the main screen must show no
        // full-screen ad.
        app().getSharedPreferences("main_ads", Context.MODE_PRIVATE).edit().putBoolean("lockedState", false).commit();
        AdConfig.adScreen = "";
        openMain();
        assertEquals("unlocked: no session ads", "[]", ads());
    }

    // Job 2: the counted interstitial before connecting and after disconnecting.
    @Test
    public void countedInterstitialShowsOnEverySecondConnectOrDisconnectTap() {
        network("admob1");
        // With no rewarded id, the counted interstitial is the only ad that can appear.
        AdConfig.admob1RewardedId = "";
        AdConfig.interstitialCounterLimit = 2;
        VPN_MainActivity main = openMain();
        tap(main, R.id.ll_card_connect);
        // With limit 2, the first tap only counts, so the screen connects and shows no ad.
        assertEquals("[]", ads());
        assertEquals("Connected", main.statusText.getText().toString());
        tap(main, R.id.ll_card_connect);
        // The second tap reaches the limit, so the interstitial shows and the status has already
        // changed to Not Connected.
        assertEquals("[a1-int]", ads());
        assertEquals("Not Connected", main.statusText.getText().toString());
        closeAll();
        assertEquals("[]", ads());
        // After the ad is closed the counter is back at 0, so the next cycle again needs two taps.
        assertEquals(0, AdConfig.interstitialCounter);
    }

    // Job 3: the counted interstitial and the banner on the country list, and the interstitial on a choice.
    @Test
    public void countryListShowsInterstitialAndBannerAndCountsTheChoice() {
        network("admob3");
        AdConfig.interstitialCounterLimit = 2;
        // The counter starts one below the limit, so opening the list reaches it and shows the
        // interstitial straight away.
        AdConfig.interstitialCounter = 1;
        VPN_CountryListActivity list = Robolectric.buildActivity(VPN_CountryListActivity.class).setup().get();
        idle(1000);
        assertEquals("[a3-int]", ads());
        assertEquals("Ad: a3-ban\n", texts(list.findViewById(R.id.fl_banner)));
        closeAll();
        assertEquals("[]", ads());
        // Closing the list's ad must not finish the list screen.
        assertFalse(list.isFinishing());
        RecyclerView rows = list.findViewById(R.id.regions_recycler_view);
        // The recycler is measured and laid out by hand at 480x800 so that row views exist to
        // click.
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 480, 800);
        rows.getChildAt(0).performClick();
        idle(1000);
        // Tapping the first row leaves the counter at 1, which is still below the limit of 2.
        assertEquals(1, AdConfig.interstitialCounter);
    }

    // Job 4: Back shows the back interstitial over the exit dialog; after Close the dialog is still there.
    @Test
    public void backInterstitialShowsOverTheExitDialog() {
        network("fb");
        AdConfig.backInterstitial = "on";
        openMain().onBackPressed();
        idle(1000);
        assertEquals("[fb-int]", ads());
        closeAll();
        assertEquals("[]", ads());
        boolean exitShowing = false;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // The exit dialog is recognised by its dial_yes view; it must still be showing after
            // the back ad is closed.
            exitShowing |= dialog.findViewById(R.id.dial_yes) != null && dialog.isShowing();
        }
        assertTrue("the exit dialog stays", exitShowing);
    }

    // Job 5: the splash preloads both rewarded ads once the ads SDK reports it is initialised.
    @Test
    public void splashPreloadsTheRewardedAdsOfTheConfig() {
        // The empty admob3 rewarded id makes the backup load fail while the primary uses a1-rew.
        AdConfig.admob3RewardedId = "";
        ConnectivityManager connectivity = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Even with no active network, the splash is expected to preload the rewarded ads.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        AdManager.admobRewardedAd = AdManager.admobRewardedAdBackup = null;
        Robolectric.buildActivity(VPN_SplashActivity.class).setup();
        // idle(0) runs only tasks that are already due, so the preload must not depend on a delay.
        idle(0);
        assertEquals("a1-rew", AdManager.admobRewardedAd.adUnitId);
        assertNull("an empty id fails", AdManager.admobRewardedAdBackup);
        assertEquals("preloaded, not shown", "[]", ads());
    }

    // Job 6: a full-screen ad shows the progress dialog while it loads.
    @Test
    public void spinnerShowsWhileTheAdLoads() {
        network("fb");
        AdConfig.fbRewardedId = "";
        VPN_MainActivity main = openMain();
        // Cleared so the loop below can detect the spinner that the tap creates.
        ProgressDialog.current = null;
        main.findViewById(R.id.ll_card_connect).performClick();
        // Runs one task at a time, at most ten, so it stops as soon as the spinner exists and
        // before the ad takes its place.
        for (int i = 0; i < 10 && ProgressDialog.current == null; i++) {
            shadowOf(getMainLooper()).runOneTask();
        }
        ProgressDialog spinner = ProgressDialog.current;
        assertTrue(spinner.isShowing());
        // The spinner's content view is a ProgressBar.
        assertTrue(((ViewGroup) spinner.findViewById(android.R.id.content)).getChildAt(0) instanceof ProgressBar);
        assertEquals("[]", ads());
        idle(1000);
        assertFalse(spinner.isShowing());
        assertEquals("[fb-int]", ads());
        closeAll();
        assertEquals("[]", ads());
        // Closing the ad must not bring the spinner back.
        assertFalse(spinner.isShowing());
    }
}
