/*
 * Robolectric tests of the launch flow through VPN_SplashActivity. Each test serves a JSON file
 * from a local HTTP ConfigServer and points the app at it through the app.config.url system
 * property. It then launches the splash and waits for the next started screen or a showing dialog.
 * The request runs on another thread, so waiting both advances the paused main looper and sleeps
 * in real time, up to ten seconds. Assertions read the started intents, the default and
 * appname_prefs preferences, and static AdConfig fields.
 */
package app.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.R;
import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.VPN_Activity.VPN_MainActivity;
import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.VPN_Activity.VPN_SplashActivity;
import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.VPN_Premium.VPN_Premium_Activity;
import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.VPN_Start_Activity;

import app.ads2.AdConfig;
import backend.ConfigServer;
import data.CountryData;

import java.io.File;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Launch jobs L1-L4: config from the stand-in backend, update dialogs, login, first route. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class LaunchTest {
    private ConfigServer server;
    private Context app;

    @Before
    public void setUp() {
        app = ApplicationProvider.getApplicationContext();
        // Statics survive between tests in one JVM, so the retry count, update version, upgrade
        // flag and plan mode are reset before each launch.
        CountryData.retryCount = 0;
        AdConfig.updateVersion = 0;
        AdConfig.upgrade = "";
        AdConfig.planMode = "on";
    }

    @After
    public void tearDown() {
        if (server != null) {
            server.stop();
        }
        // Clearing the property keeps one test's URL from reaching the next test.
        System.clearProperty("app.config.url");
    }

    /** Starts the backend on a copy of the default data file with the given replacements. */
    private void backend(String... replacements) throws Exception {
        // The path is relative to the working directory of the test run.
        String data = new String(Files.readAllBytes(Paths.get("stubs/backend/app_detail.json")), StandardCharsets.UTF_8);
        for (int i = 0; i < replacements.length; i += 2) {
            // Replacements come in old/new pairs. Asserting that the old text exists catches a
            // data file whose wording changed, which would otherwise leave the config unchanged
            // without any failure.
            assertTrue(replacements[i], data.contains(replacements[i]));
            data = data.replace(replacements[i], replacements[i + 1]);
        }
        // The edited data goes to a temporary file, so the shared data file is never altered.
        File file = File.createTempFile("app_detail", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), data.getBytes(StandardCharsets.UTF_8));
        server = ConfigServer.start(file);
        // The URL is published before launch so the splash reads it when it makes its request.
        System.setProperty("app.config.url", server.url());
    }

    private SharedPreferences appPrefs() {
        return app.getSharedPreferences("appname_prefs", Context.MODE_PRIVATE);
    }

    /** Runs the main looper (and waits for the OkHttp thread) until a condition holds. */
    private interface Condition {
        boolean holds();
    }

    private void waitFor(Condition condition) throws InterruptedException {
        // Each pass runs 100 ms of looper time and then sleeps 10 ms of real time so the
        // background thread can post its result to the main looper.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.holds()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
    }

    private VPN_SplashActivity launch() {
        return Robolectric.buildActivity(VPN_SplashActivity.class).setup().get();
    }

    private Intent waitForNextScreen(final VPN_SplashActivity splash) throws InterruptedException {
        final Intent[] next = new Intent[1];
        waitFor(new Condition() {
            public boolean holds() {
                // getNextStartedActivity consumes the intent it returns, so the found intent is
                // kept in next[0] for the caller.
                next[0] = shadowOf(splash).getNextStartedActivity();
                return next[0] != null;
            }
        });
        return next[0];
    }

    private Dialog waitForDialog() throws InterruptedException {
        waitFor(new Condition() {
            public boolean holds() {
                // Only a dialog that is showing counts, not one that was created and then
                // dismissed.
                return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
            }
        });
        return ShadowDialog.getLatestDialog();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void launchLoadsConfigLogsInAndOpensStartScreen() throws Exception {
        backend();
        VPN_SplashActivity splash = launch();
        Intent next = waitForNextScreen(splash);

        assertEquals(VPN_Start_Activity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // FristTime is written only when the config loads successfully; the failure tests check
        // that it stays empty.
        assertEquals("YES", PreferenceManager.getDefaultSharedPreferences(app).getString("FristTime", ""));
        // The key is spelled "platfrom", as the app stores it.
        assertEquals("admob1", appPrefs().getString("platfrom", ""));
        // A stored click_count of 1 matches the data file's "inderstialclickcount" value of "1".
        assertEquals(1, appPrefs().getInt("click_count", -1));
        assertEquals("Test", AdConfig.adMode);
        assertEquals("admob1", AdConfig.adNetwork);
        assertEquals("ca-app-pub-3940256099942544/1033173712", AdConfig.admob3InterstitialId);
        assertEquals(1, AdConfig.interstitialCounterLimit);
        assertTrue(AdConfig.enabled);
    }

    @Test
    public void withoutNetworkNoRequestIsMadeAndPlanModeOffOpensMainScreen() throws Exception {
        backend();
        // With no active network and planMode off, the launch must open the main screen, and
        // FristTime stays empty because nothing was loaded.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        AdConfig.planMode = "off";
        VPN_SplashActivity splash = launch();
        assertEquals(VPN_MainActivity.class.getName(), waitForNextScreen(splash).getComponent().getClassName());
        assertEquals("", PreferenceManager.getDefaultSharedPreferences(app).getString("FristTime", ""));
    }

    @Test
    public void optionalUpdateShowsBackendTextsLaterMovesOnUpdateOpensStore() throws Exception {
        // Turning updates on and raising updateversion to 4 makes the dialog show; the asserted
        // texts come from the data file.
        backend("\"updateonoff\": \"off\"", "\"updateonoff\": \"on\"", "\"updateversion\": \"3\"", "\"updateversion\": \"4\"");
        VPN_SplashActivity splash = launch();
        Dialog dialog = waitForDialog();
        assertEquals("A new version is available", text(dialog, R.id.ll_Updatetext));
        assertEquals("Update now for faster servers and fixes.", text(dialog, R.id.ll_Updatestatus));
        assertEquals("Later", text(dialog, R.id.ll_cancel));
        assertEquals("Update", text(dialog, R.id.ll_upgrade));

        // Later dismisses the dialog and the launch continues to the start screen.
        dialog.findViewById(R.id.ll_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(VPN_Start_Activity.class.getName(), waitForNextScreen(splash).getComponent().getClassName());

        // A second launch shows the dialog again, so choosing Later is not remembered.
        VPN_SplashActivity again = launch();
        Dialog second = waitForDialog();
        second.findViewById(R.id.ll_upgrade).performClick();
        assertFalse(second.isShowing());
        // Update starts a VIEW intent on the store page for this package.
        Intent store = shadowOf(again).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + app.getPackageName(), store.getDataString());
    }

    @Test
    public void forcedUpdateHasNoCancelAndOnlyOpensStore() throws Exception {
        backend("\"updateonoff\": \"off\"", "\"updateonoff\": \"on\"", "\"updateversion\": \"3\"", "\"updateversion\": \"4\"",
                "\"forcefullyupdate\": \"off\"", "\"forcefullyupdate\": \"on\"");
        VPN_SplashActivity splash = launch();
        Dialog dialog = waitForDialog();
        // A forced update hides the Later button.
        assertEquals(View.GONE, dialog.findViewById(R.id.ll_cancel).getVisibility());

        dialog.findViewById(R.id.ll_upgrade).performClick();
        Intent store = shadowOf(splash).getNextStartedActivity();
        assertEquals("https://play.google.com/store/apps/details?id=" + app.getPackageName(), store.getDataString());
        // Two seconds of looper time pass with no further screen started and the splash not
        // finishing, so the store is the only way on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
    }

    @Test
    public void expiredPlanIsClearedAndDialogOffersUpgrade() throws Exception {
        backend();
        // A paid plan with a long-past expiry date written with dashes; the unparsable-date test
        // uses slashes instead.
        appPrefs().edit().putString("paid", "ok").putString("exdate", "01-01-2000").putString("monthfinal", "1").commit();
        VPN_SplashActivity splash = launch();
        final Dialog[] shown = new Dialog[1];
        waitFor(new Condition() {
            public boolean holds() {
                shown[0] = ShadowDialog.getLatestDialog();
                return shown[0] instanceof AlertDialog && shown[0].isShowing();
            }
        });
        AlertDialog dialog = (AlertDialog) shown[0];
        assertEquals("Plan Expired!", shadowOf(dialog).getTitle().toString());
        // The expired plan's paid and exdate values are overwritten with empty strings; the "x"
        // defaults would show if the keys were removed instead.
        assertEquals("", appPrefs().getString("paid", "x"));
        assertEquals("", appPrefs().getString("exdate", "x"));
        assertFalse(AdConfig.adsEnabled);
        // The splash does not move on while the expiry dialog is open.
        assertFalse(splash.isFinishing());

        // The positive button leads to the premium screen, started on top of the start screen.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity gives the latest first: Premium on top of the start screen
        assertEquals(VPN_Premium_Activity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertEquals(VPN_Start_Activity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void configAnswerWithoutKeyEndsInFailurePathAndMovesOn() throws Exception {
        // Removing the mode key from the reply sends the launch down the failure path: start
        // screen, FristTime empty and no platform stored.
        backend("\"mode\": \"0\",", "");
        VPN_SplashActivity splash = launch();
        Intent next = waitForNextScreen(splash);

        assertEquals(VPN_Start_Activity.class.getName(), next.getComponent().getClassName());
        assertEquals("", PreferenceManager.getDefaultSharedPreferences(app).getString("FristTime", ""));
        assertFalse(appPrefs().contains("platfrom"));
    }

    @Test
    public void nonNumericClickCountEndsInFailurePathAndMovesOn() throws Exception {
        // A non-numeric click count also sends config loading down the failure path.
        backend("\"inderstialclickcount\": \"1\"", "\"inderstialclickcount\": \"often\"");
        VPN_SplashActivity splash = launch();
        assertEquals(VPN_Start_Activity.class.getName(), waitForNextScreen(splash).getComponent().getClassName());
        assertEquals("", PreferenceManager.getDefaultSharedPreferences(app).getString("FristTime", ""));
    }

    @Test
    public void replyCutOffWhileReadEndsInFailurePathAndMovesOn() throws Exception {
        // A raw socket on loopback with a backlog of 1 and a port chosen by the system; no
        // ConfigServer is started, so tearDown skips stopping it.
        final ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        new Thread(new Runnable() {
            public void run() {
                try (Socket client = socket.accept()) {
                    InputStream in = client.getInputStream();
                    StringBuilder head = new StringBuilder();
                    // Reads the request head byte by byte until the blank line that ends the
                    // headers.
                    while (!head.toString().endsWith("\r\n\r\n")) {
                        head.append((char) in.read());
                    }
                    // Takes the request's Content-Length and reads that many body bytes, so the
                    // whole request is consumed before the reply.
                    String length = head.toString().toLowerCase().split("content-length: ")[1].split("\r\n")[0];
                    for (int i = Integer.parseInt(length.trim()); i > 0; i--) {
                        in.read();
                    }
                    // The reply announces 100 bytes but sends only a few before the socket closes,
                    // so the app's read of the body is cut off.
                    client.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: 100\r\n\r\n{\"data\"".getBytes(StandardCharsets.UTF_8));
                } catch (Exception ignored) {
                }
            }
        }).start();
        System.setProperty("app.config.url", "http://127.0.0.1:" + socket.getLocalPort() + "/api/app/get_app_detail");
        VPN_SplashActivity splash = launch();
        assertEquals(VPN_Start_Activity.class.getName(), waitForNextScreen(splash).getComponent().getClassName());
        socket.close();
    }

    @Test
    public void unparsableExpiryDateShowsNoDialog() throws Exception {
        backend();
        // A slash-separated date the app cannot parse: no dialog shows, the stored date is left as
        // is, and ads are still off.
        appPrefs().edit().putString("paid", "ok").putString("exdate", "2000/01/01").commit();
        VPN_SplashActivity splash = launch();
        Intent next = waitForNextScreen(splash);

        assertEquals(VPN_Start_Activity.class.getName(), next.getComponent().getClassName());
        assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("2000/01/01", appPrefs().getString("exdate", ""));
        assertFalse(AdConfig.adsEnabled);
    }
}
