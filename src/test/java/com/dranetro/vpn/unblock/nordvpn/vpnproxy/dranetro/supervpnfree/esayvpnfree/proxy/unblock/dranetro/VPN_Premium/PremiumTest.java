/*
 * Robolectric tests for the purchase screen, the active-plan screen, the side-menu route between
 * them and the splash handling of a stored plan. The tests share static state. setUp builds
 * AppPreferences over the application context and sets the trial length and plan mode in AdConfig.
 * tearDown clears the store products and the ad flags, so one test's billing setup or ad state
 * does not reach the next. The helpers open activities and drain the main looper and the billing
 * executor, so results posted asynchronously are in place before the assertions read them.
 */
package com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.VPN_Premium;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.android.billingclient.api.ProxyBillingActivity;
import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.R;
import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.VPN_Activity.VPN_MainActivity;
import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.VPN_Activity.VPN_SplashActivity;
import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.VPN_MyApplication;
import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.VPN_Start_Activity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.Callable;

import app.ads2.AdConfig;
import app.ads2.AppPreferences;
import app.splash.SplashNavigationRunnable;
import app.splash.SplashSessionCallback;
import billingclient.BillingClientImpl;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Premium plans, free trial, active plan and the plan routes. */
@RunWith(RobolectricTestRunner.class)
public class PremiumTest {
    /**
     * Application context, fetched again for each test in setUp and used for preferences and for
     * the package manager shadow.
     */
    private Context app;

    @Before
    public void setUp() {
        app = ApplicationProvider.getApplicationContext();
        // The instance is discarded, so it is built only for what its constructor sets up before
        // the static putPreference and getPreference calls below.
        new AppPreferences(app);
        // Both trial fields are "3". The free-trial test reads that back as the card text "3 Day
        // Free Trial", a stored monthfinal of "3" and an exdate three days ahead.
        AdConfig.freeTrialDays = AdConfig.trialDays = "3";
        // Set before any activity is built, so every screen opened in a test sees the same plan
        // mode.
        AdConfig.planMode = "on";
    }

    @After
    public void tearDown() {
        // Nulling the products means a test that skips storeOffersThePlans sees none. The splash
        // test turns adsEnabled on, and clearing all four ad flags keeps that out of later tests.
        BillingClientImpl.testStoreProducts = null;
        AdConfig.adsEnabled = AdConfig.enabled = AdConfig.adEnabled = AdConfig.isEnabled = false;
    }

    /** A test's own store: the Play Store billing service resolves and offers the four plans. */
    private void storeOffersThePlans() {
        // Registering a service for this bind intent gives the package manager something to
        // resolve. withoutAStoreThePlanButtonsDoNothing skips this step and sees a billing client
        // that is not ready.
        Intent bind = new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending");
        ResolveInfo info = new ResolveInfo();
        info.serviceInfo = new ServiceInfo();
        info.serviceInfo.packageName = "com.android.vending";
        info.serviceInfo.name = "com.android.vending.billing.InAppBillingService";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(bind, info);
        // Four in-app products, byte1, byte3, byte6 and byte12, each priced 1.00.
        // aPlanOfferedByTheStoreStartsItsBuyFlow expects all four in skuDetailsMap.
        BillingClientImpl.testStoreProducts = new ArrayList<>();
        for (String sku : Arrays.asList("byte1", "byte3", "byte6", "byte12")) {
            BillingClientImpl.testStoreProducts.add("{\"productId\":\"" + sku + "\",\"type\":\"inapp\",\"price\":\"1.00\"}");
        }
    }

    /** Opens the premium screen and lets billing setup and its queries finish. */
    private VPN_Premium_Activity openPremium() throws Exception {
        VPN_Premium_Activity premium = Robolectric.buildActivity(VPN_Premium_Activity.class).setup().get();
        // setup() runs the activity through resume. This idle then runs the main-looper work
        // posted during setup.
        shadowOf(getMainLooper()).idle();
        BillingClientImpl client = (BillingClientImpl) premium.billingManager.billingClient;
        // Waiting on the Future of an empty task gives billing work already submitted to the
        // executor the chance to run first. The second idle delivers what that work posted to the
        // main looper. With no executor, only the looper is drained.
        if (client.executorService != null) {
            client.executorService.submit(new Callable<Object>() {
                public Object call() {
                    return null;
                }
            }).get();
        }
        shadowOf(getMainLooper()).idle();
        return premium;
    }

    /**
     * Today plus days, formatted MM-dd-yyyy in the default locale, which is the form the tests
     * compare with the stored exdate. Calendar.add rolls over month and year ends.
     */
    private static String daysFromToday(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, days);
        return new SimpleDateFormat("MM-dd-yyyy", Locale.getDefault()).format(calendar.getTime());
    }

    private static String nextScreen(android.app.Activity activity) {
        // getNextStartedActivity removes the intent it returns, so each call reports only
        // activities started after the previous call. Returns null when nothing was started.
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    private VPN_MainActivity openMain() {
        // Set before the build, so the main screen starts with loggedIn already true.
        VPN_MyApplication.sdk.loggedIn = true;
        VPN_MainActivity main = Robolectric.buildActivity(VPN_MainActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        return main;
    }

    private static String premiumPlanRow(VPN_MainActivity main) {
        // Clearing earlier starts makes nextScreen report only what this click opens. The click
        // goes to position 1 of the side-menu adapter, the row these tests treat as the premium
        // plan.
        shadowOf(main).clearNextStartedActivities();
        main.navList.getAdapter().getView(1, null, main.navList).performClick();
        return nextScreen(main);
    }

    @Test
    public void sideMenuPremiumPlanOpensTheActivePlanForAStoredPlan() {
        VPN_MainActivity main = openMain();
        // "ok" and "trail" both route to the active plan. The same main activity serves both
        // clicks, so the test expects the stored value to be read at click time.
        AppPreferences.putPreference("paid", "ok");
        assertEquals(VPN_Active_Plan.class.getName(), premiumPlanRow(main));
        AppPreferences.putPreference("paid", "trail");
        assertEquals(VPN_Active_Plan.class.getName(), premiumPlanRow(main));
    }

    @Test
    public void sideMenuPremiumPlanOpensPremiumWithoutAKnownPlan() {
        VPN_MainActivity main = openMain();
        // Any other stored value, here "gold", sends the row to the purchase screen.
        AppPreferences.putPreference("paid", "gold");
        assertEquals(VPN_Premium_Activity.class.getName(), premiumPlanRow(main));
    }

    @Test
    public void aPlanOfferedByTheStoreStartsItsBuyFlow() throws Exception {
        storeOffersThePlans();
        VPN_Premium_Activity premium = openPremium();
        // All four store products are loaded by the time openPremium returns.
        assertEquals(4, premium.skuDetailsMap.size());

        // ll_three selects the three-month plan, giving selectedPlan "3" and planDays 90. The buy
        // flow opens ProxyBillingActivity, and paid stays "DNF" because no purchase has arrived
        // yet.
        premium.findViewById(R.id.ll_three).performClick();

        assertEquals("3", premium.selectedPlan);
        assertEquals(90, premium.planDays);
        assertEquals(ProxyBillingActivity.class.getName(), nextScreen(premium));
        assertEquals("DNF", AppPreferences.getPreference("paid"));
    }

    @Test
    public void withoutAStoreThePlanButtonsDoNothing() throws Exception {
        VPN_Premium_Activity premium = openPremium();
        // No resolve info was registered, so the client never becomes ready and no products load.
        assertFalse(premium.billingManager.billingClient.isReady());

        // With no products, this click must start nothing, show no toast and leave the screen
        // open.
        premium.findViewById(R.id.ll_six).performClick();
        shadowOf(getMainLooper()).idle();

        assertTrue(premium.skuDetailsMap.isEmpty());
        assertNull(nextScreen(premium));
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals("DNF", AppPreferences.getPreference("paid"));
        assertFalse(premium.isFinishing());
    }

    @Test
    public void aDeliveredPurchaseIsRefusedByTheSignatureCheck() throws Exception {
        storeOffersThePlans();
        VPN_Premium_Activity premium = openPremium();
        // ll_one starts the one-month buy flow. Clearing that start lets nextScreen show later
        // that nothing more was opened.
        premium.findViewById(R.id.ll_one).performClick();
        shadowOf(premium).clearNextStartedActivities();

        // A purchases-updated broadcast with response code 0, one byte1 purchase with purchase
        // state 1, and a single signature.
        premium.sendBroadcast(new Intent("com.android.vending.billing.PURCHASES_UPDATED")
                .putExtra("RESPONSE_CODE", 0)
                .putStringArrayListExtra("INAPP_PURCHASE_DATA_LIST", new ArrayList<>(Arrays.asList(
                        "{\"orderId\":\"GPA.1\",\"productId\":\"byte1\",\"purchaseState\":1,\"purchaseToken\":\"t1\"}")))
                .putStringArrayListExtra("INAPP_DATA_SIGNATURE_LIST", new ArrayList<>(Arrays.asList("c2lnbmF0dXJl"))));
        try {
            // The broadcast is delivered while the looper idles, so the exception comes out of
            // idle(). The test requires both the message "bad base-64" and a verifyPurchase frame
            // in the trace.
            shadowOf(getMainLooper()).idle();
            fail("the placeholder key cannot verify a purchase");
        } catch (IllegalArgumentException expected) {
            // BillingManager.verifyPurchase cannot decode its placeholder key.
            assertEquals("bad base-64", expected.getMessage());
            // OR-ing over every frame records whether any frame is verifyPurchase, wherever it
            // sits in the stack.
            boolean fromTheCheck = false;
            for (StackTraceElement frame : expected.getStackTrace()) {
                fromTheCheck |= frame.getMethodName().equals("verifyPurchase");
            }
            assertTrue(fromTheCheck);
        }

        // After the refused purchase nothing is stored, no toast is shown, nothing is started and
        // the screen stays open.
        assertEquals("DNF", AppPreferences.getPreference("paid"));
        assertEquals("DNF", AppPreferences.getPreference("exdate"));
        assertNull(ShadowToast.getTextOfLatestToast());
        assertNull(nextScreen(premium));
        assertFalse(premium.isFinishing());
    }

    @Test
    public void freeTrialStoresTheTrialAndRestartsAtTheSplash() throws Exception {
        VPN_Premium_Activity premium = openPremium();
        // With no "trail" preference stored, the trial card is visible and shows the freeTrialDays
        // value.
        View card = premium.findViewById(R.id.ll_free);
        assertEquals(View.VISIBLE, card.getVisibility());
        assertEquals("3 Day Free Trial", ((TextView) premium.findViewById(R.id.ll_tx_free)).getText().toString());

        // The click writes paid, trail, monthfinal and exdate, starts the splash and finishes this
        // screen. With 3 trial days, exdate equals daysFromToday(3).
        card.performClick();

        assertEquals("Trial Successful", ShadowToast.getTextOfLatestToast());
        assertEquals("trail", AppPreferences.getPreference("paid"));
        assertEquals("done", AppPreferences.getPreference("trail"));
        assertEquals("3", AppPreferences.getPreference("monthfinal"));
        assertEquals(daysFromToday(3), AppPreferences.getPreference("exdate"));
        assertEquals(VPN_SplashActivity.class.getName(), nextScreen(premium));
        assertTrue(premium.isFinishing());
    }

    @Test
    public void aTakenTrialKeepsTheTrialCardHidden() throws Exception {
        // Stored before the screen opens, so the card is already hidden when the screen is
        // created.
        AppPreferences.putPreference("trail", "done");
        VPN_Premium_Activity premium = openPremium();
        assertEquals(View.GONE, premium.findViewById(R.id.ll_free).getVisibility());
    }

    @Test
    public void backClosesThePremiumScreen() throws Exception {
        VPN_Premium_Activity premium = openPremium();
        premium.findViewById(R.id.ll_back).performClick();
        assertTrue(premium.isFinishing());
    }

    @Test
    public void activePlanShowsTheSubscriptionAndItsExpiry() {
        // monthfinal "3" is shown as " 3 Month Subscription", keeping its leading space. exdate is
        // shown after the prefix "Expiry Date : ".
        AppPreferences.putPreference("paid", "ok");
        AppPreferences.putPreference("monthfinal", "3");
        AppPreferences.putPreference("exdate", "12-31-2030");
        VPN_Active_Plan plan = Robolectric.buildActivity(VPN_Active_Plan.class).setup().get();

        assertEquals("Expiry Date : 12-31-2030", ((TextView) plan.findViewById(R.id.ll_expirey)).getText().toString());
        assertEquals(" 3 Month Subscription", ((TextView) plan.findViewById(R.id.ll_one)).getText().toString());
        plan.findViewById(R.id.ll_back).performClick();
        assertTrue(plan.isFinishing());
    }

    @Test
    public void activePlanNamesATrial() {
        // "trail" puts the trial label in ll_one in place of a month count.
        AppPreferences.putPreference("paid", "trail");
        VPN_Active_Plan plan = Robolectric.buildActivity(VPN_Active_Plan.class).setup().get();
        assertEquals("Trail Plan Active", ((TextView) plan.findViewById(R.id.ll_one)).getText().toString());
    }

    @Test
    public void atLaunchAPaidPlanTurnsAdsOffAndATrialKeepsThemOn() {
        // The splash activity is built but not set up. The runnable is run twice against it, with
        // an exdate 30 days ahead.
        VPN_SplashActivity splash = Robolectric.buildActivity(VPN_SplashActivity.class).get();
        SplashNavigationRunnable navigation = new SplashNavigationRunnable(new SplashSessionCallback(splash));
        AppPreferences.putPreference("exdate", daysFromToday(30));

        // adsEnabled starts true, so the first run shows a paid plan turning it off. The "trail"
        // run then shows it being turned back on.
        AdConfig.adsEnabled = true;
        AppPreferences.putPreference("paid", "ok");
        navigation.run();
        assertFalse(AdConfig.adsEnabled);
        assertEquals(VPN_Start_Activity.class.getName(), nextScreen(splash));

        AppPreferences.putPreference("paid", "trail");
        navigation.run();
        assertTrue(AdConfig.adsEnabled);
    }
}
