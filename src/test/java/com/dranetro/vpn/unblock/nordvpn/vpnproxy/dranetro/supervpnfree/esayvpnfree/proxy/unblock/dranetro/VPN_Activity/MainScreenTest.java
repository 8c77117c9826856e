/*
 * Exercises VPN_MainActivity and the country list and rating screens it opens, driving them
 * through the sdk object held in VPN_MyApplication, whose loggedIn flag and vpn.session the tests
 * set and read. Before each test the FileProvider root cache is cleared and ads and the back
 * screen are turned off; open then builds the main screen and runs the work it queued. click waits
 * 2000 ms after each tap so a connect or disconnect can finish, and drawerRow taps a side-menu row
 * through the list's adapter. Results are read from the status and button texts, toasts, started
 * intents and PreferenceStore.
 */
package com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.VPN_Activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.FileProvider;
import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.anchorfree.sdk.exceptions.PartnerApiException;
import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.R;
import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.VPN_MyApplication;
import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.VPN_Premium.VPN_Premium_Activity;

import app.ads2.AdConfig;
import app.ads2.AppPreferences;
import errors.NoInternetException;
import errors.VpnException;
import errors.VpnPermissionDeniedException;
import errors.VpnRevokedException;
import transport.TransportException;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import preferences.PreferenceStore;

/** Main screen: connect, disconnect, status, countries, side menu, exit and the rating prompt. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Kept so a test can drive the screen's lifecycle after setup, as the country test does with
     * pause, stop and restart.
     */
    private ActivityController<VPN_MainActivity> controller;
    private VPN_MainActivity main;

    @Before
    public void resetConfig() throws Exception {
        // FileProvider keeps its roots per authority in a static map; each test has a new cache dir.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        // sCache is read by reflection, so it is opened for access before the map is fetched.
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        AdConfig.adsEnabled = AdConfig.enabled = AdConfig.adEnabled = AdConfig.isEnabled = false;
        // "off" makes back on main ask in the exit dialog that backAsksBeforeClosing taps.
        AdConfig.backScreen = "off";
    }

    private void open(boolean loggedIn) {
        // loggedIn is set before the screen is built; with false the country list must be refused.
        VPN_MyApplication.sdk.loggedIn = loggedIn;
        controller = Robolectric.buildActivity(VPN_MainActivity.class).setup();
        main = controller.get();
        // idle(0) runs only what is already due, without moving the clock.
        idle(0);
    }

    private static void idle(long millis) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private void click(int id) {
        main.findViewById(id).performClick();
        // 2000 ms covers the four status steps, which appear 300 ms apart (1200 ms in all) in
        // statusFollowsEachState.
        idle(2000);
    }

    private void drawerRow(int position) {
        // getView builds a new row view for the position and clicks it; the tests use row 0 for
        // countries, 2 for rate, 3 for share and 4 for privacy.
        main.navList.getAdapter().getView(position, null, main.navList).performClick();
        idle(0);
    }

    private static int flagOf(ImageView view) {
        // getCreatedFromResId gives the resource the drawable was loaded from, to compare with
        // R.drawable ids.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void connectStartsTheVpnWithTheSelectedCountry() {
        open(true);
        click(R.id.ll_card_connect);
        assertTrue(ShadowToast.showedToast("VPN Connected"));
        assertEquals("Connected", main.statusText.getText().toString());
        assertEquals("Stop", main.startText.getText().toString());
        assertEquals(View.VISIBLE, main.loaderOn.getVisibility());
        // With no country chosen the session uses "ca", and the first connection raises
        // countConnection from 0 to 1.
        assertEquals("ca", VPN_MyApplication.sdk.vpn.session.country);
        assertEquals(1, PreferenceStore.getInt("countConnection", 0));
    }

    @Test
    public void theControlOrBackDisconnects() {
        open(true);
        click(R.id.ll_card_connect);
        click(R.id.ll_card_connect);
        assertEquals("VPN Disconnect", ShadowToast.getTextOfLatestToast());
        assertEquals("Not Connected", main.statusText.getText().toString());
        assertEquals("Connect", main.startText.getText().toString());
        // The free connection is used: the free trial, stored as ll_free stores it, lets the circle connect.
        AppPreferences.putPreference("paid", "trail");
        click(R.id.cv_activation);
        assertEquals("Connected", main.statusText.getText().toString());
        // Back while connected disconnects instead of asking to close.
        main.onBackPressed();
        idle(0);
        assertEquals("VPN Disconnect", ShadowToast.getTextOfLatestToast());
        assertEquals("Not Connected", main.statusText.getText().toString());
    }

    @Test
    public void connectIsFreeOnceThenOpensPremium() {
        open(true);
        click(R.id.ll_card_connect);
        assertEquals("Connected", main.statusText.getText().toString());
        click(R.id.ll_card_connect);
        // The session is cleared so the check below can show the third tap made no new one.
        VPN_MyApplication.sdk.vpn.session = null;
        click(R.id.ll_card_connect);
        assertEquals(VPN_Premium_Activity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertNull(VPN_MyApplication.sdk.vpn.session);
        assertEquals("Not Connected", main.statusText.getText().toString());
    }

    @Test
    public void statusFollowsEachState() {
        open(true);
        // Tapped without click so the steps can be seen one by one at 300, 600, 900 and 1200 ms.
        main.findViewById(R.id.ll_card_connect).performClick();
        idle(0);
        String[] shown = {"Checking Credentials", "Checking VPN", "Connecting VPN", "Connected"};
        for (String status : shown) {
            idle(300);
            assertEquals(status, main.statusText.getText().toString());
        }
        assertEquals("Canada", main.countryText.getText().toString());
        assertEquals(R.drawable.ca, flagOf(main.countryFlag));
    }

    @Test
    public void showErrorNamesEachErrorType() {
        open(true);
        // The two arrays are paired by index, e.g. TransportException(191) must toast "Client
        // traffic exceeded" and code 7 the general transport message.
        Throwable[] errors = {new NoInternetException(), new VpnRevokedException(), new VpnPermissionDeniedException(),
                new TransportException(181), new TransportException(191), new TransportException(7),
                new VpnException("x"), new PartnerApiException("NOT_AUTHORIZED"), new PartnerApiException("TRAFFIC_EXCEED"),
                new PartnerApiException("OTHER")};
        String[] messages = {"Check internet connection", "User revoked vpn permissions",
                "User canceled to grant vpn permissions", "Connection with vpn server was lost", "Client traffic exceeded",
                "Error in VPN transport", "Error in VPN Service", "User unauthorized", "Server unavailable",
                "Other error. Check PartnerApiException constants"};
        for (int i = 0; i < errors.length; i++) {
            main.showError(errors[i]);
            assertEquals(messages[i], ShadowToast.getTextOfLatestToast());
        }
        ShadowToast.reset();
        // Any other exception type shows no toast at all.
        main.showError(new RuntimeException("other"));
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void aCountryWithoutServerFailsToConnect() {
        // The stored country "br" is in place before the screen opens, and connecting to it must
        // fail with "Error Connecting".
        PreferenceStore.getSharedPrefs().edit().putString("sname", "br").apply();
        open(true);
        click(R.id.ll_card_connect);
        assertEquals("Error Connecting", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowToast.showedToast("VPN Connected"));
    }

    @Test
    public void choosingACountryShowsItAndReconnects() {
        open(true);
        click(R.id.cv_country_selected);
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        // 1200 is the request code for the country list; the same intent is reused below to build
        // the list screens.
        assertEquals(1200, started.requestCode);
        Intent request = started.intent;
        assertEquals(VPN_CountryListActivity.class.getName(), request.getComponent().getClassName());
        VPN_CountryListActivity list = Robolectric.buildActivity(VPN_CountryListActivity.class, request).setup().get();
        RecyclerView rows = list.findViewById(R.id.regions_recycler_view);
        // A RecyclerView has no child views until it is measured and laid out; 480 by 800 gives
        // room for the first row.
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 480, 800);
        rows.getChildAt(0).performClick();
        assertTrue(list.isFinishing());
        assertEquals("US", shadowOf(list).getResultIntent().getStringExtra("country"));

        // Connecting before the result arrives makes the choice reconnect to the new country
        // rather than only show it.
        click(R.id.ll_card_connect);
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, shadowOf(list).getResultIntent());
        idle(2000);
        assertTrue(ShadowToast.showedToast("Reconnecting to VPN with "));
        assertEquals("United States", main.countryText.getText().toString());
        assertEquals(R.drawable.us, flagOf(main.countryFlag));
        assertEquals("us", VPN_MyApplication.sdk.vpn.session.country);
        assertEquals("Connected", main.statusText.getText().toString());
        // A stop and restart must keep the chosen code, which is read back from countryCode.
        controller.pause().stop().restart().start().resume();
        assertEquals("us", main.countryCode);

        VPN_CountryListActivity again = Robolectric.buildActivity(VPN_CountryListActivity.class, request).setup().get();
        shadowOf(again).clearNextStartedActivities();
        // Back on the list finishes it without starting another main screen.
        again.onBackPressed();
        assertTrue(again.isFinishing());
        assertNull("no new main screen", shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void loginCheckGuardsTheCountryList() {
        open(false);
        // Not logged in, the tap only toasts and starts nothing.
        click(R.id.cv_country_selected);
        assertEquals("Login please", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void sideMenuCountryRowResultIsUsed() {
        open(true);
        drawerRow(0);
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(1200, started.requestCode);
        // The side-menu row uses the same request code 1200, and a "DE" result must show Germany.
        shadowOf(main).receiveResult(started.intent, Activity.RESULT_OK, new Intent().putExtra("country", "DE"));
        idle(0);
        assertEquals("Germany", main.countryText.getText().toString());
    }

    @Test
    public void menuButtonOpensTheDrawer() {
        open(true);
        click(R.id.menu_btn);
        // Robolectric draws no frames: one scroll step after the slide's time ends the animation.
        main.drawerLayout.computeScroll();
        idle(0);
        assertTrue(main.drawerLayout.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void rateRowOpensTheStorePage() {
        open(true);
        // Row 2 opens the store page for this package.
        drawerRow(2);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + main.getPackageName(), intent.getDataString());
    }

    @Test
    public void shareRowSharesTheBannerThroughAChooser() {
        open(true);
        // Row 3 writes the same banner file into the external cache and shares it through the
        // FileProvider.
        drawerRow(3);
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        Uri image = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(main.getPackageName() + ".provider", image.getAuthority());
        assertTrue(new File(main.getExternalCacheDir(), ".temp/temp.png").length() > 0);
    }

    @Test
    public void privacyRowOpensThePolicy() {
        open(true);
        drawerRow(4);
        assertEquals("https://privacy-policy.example/vpn.html", shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void backAsksBeforeClosing() {
        open(true);
        main.onBackPressed();
        idle(0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // dial_no dismisses the dialog and keeps main open; dial_yes, on a second press, finishes
        // it.
        dialog.findViewById(R.id.dial_no).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        idle(0);
        ShadowDialog.getLatestDialog().findViewById(R.id.dial_yes).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void secondConnectionOpensTheRatingPrompt() {
        open(true);
        // countConnection 1 with isRate false makes this tap the second connection, which opens
        // the rating screen with request code 1300.
        PreferenceStore.getSharedPrefs().edit().putInt("countConnection", 1).putBoolean("isRate", false).apply();
        click(R.id.ll_card_connect);
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(1300, started.requestCode);
        VPN_RatingActivity rating = Robolectric.buildActivity(VPN_RatingActivity.class, started.intent).setup().get();
        // Yes stores isRate true and opens the store page; no cancels and finishes.
        rating.findViewById(R.id.btn_yes_rate).performClick();
        assertTrue(PreferenceStore.getSharedPrefs().getBoolean("isRate", false));
        assertEquals("market://details?id=" + rating.getPackageName(), shadowOf(rating).getNextStartedActivity().getDataString());
        rating.findViewById(R.id.btn_no).performClick();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(rating).getResultCode());
        assertTrue(rating.isFinishing());
        VPN_RatingActivity again = Robolectric.buildActivity(VPN_RatingActivity.class, started.intent).setup().get();
        // Close and back each finish their copy, and back starts no new one.
        again.findViewById(R.id.ib_close).performClick();
        assertTrue(again.isFinishing());
        VPN_RatingActivity third = Robolectric.buildActivity(VPN_RatingActivity.class, started.intent).setup().get();
        shadowOf(third).clearNextStartedActivities();
        third.onBackPressed();
        assertTrue(third.isFinishing());
        assertNull("no new copy", shadowOf(third).getNextStartedActivity());
    }
}
