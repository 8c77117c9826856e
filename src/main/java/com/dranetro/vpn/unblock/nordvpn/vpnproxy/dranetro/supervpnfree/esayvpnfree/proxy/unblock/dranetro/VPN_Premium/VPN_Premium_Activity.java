/*
 * Runs the premium plan screen. It decides whether to offer the free-trial card from the stored
 * trial status and the configured trial length, wires each plan card to its own listener, and
 * creates a BillingManager in onCreate. launchPurchaseFlow looks a product up in skuDetailsMap and
 * walks the billing client's launch steps inline. That ends either in ProxyBillingActivity or in a
 * notifyResult call carrying an error code. When BillingManager reports success, onPurchaseSuccess
 * writes the paid flag, plan and expiry date that VPN_Active_Plan reads, then moves to the splash
 * screen; onDestroy releases the billing connection.
 */
package com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.VPN_Premium;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.R;
import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.VPN_Activity.VPN_SplashActivity;

import androidx.appcompat.app.AppCompatActivity;
import billing.AnnualPlanListener;
import billing.BackPressListener;
import billing.BillingManager;
import billing.MonthlyPlanListener;
import billing.QuarterlyPlanListener;
import billing.SemiAnnualPlanListener;
import billing.TrialPlanListener;
import billingclient.BillingClient;
import billingclient.BillingClientImpl;
import billingclient.BillingResponseCode;
import billingclient.BillingResult;
import billingclient.BillingServiceConnection;
import billingclient.BuyIntentCallable;
import billingclient.BuyParams;
import billingclient.SubscriptionIntentCallable;
import app.ads2.AdConfig;
import app.ads2.AppPreferences;
import logging.Logger;
import util.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Purchase results come back from BillingManager through the BillingCallback interface, and
 * onPurchaseSuccess is the callback handled here.
 */
public class VPN_Premium_Activity extends AppCompatActivity implements BillingManager.BillingCallback {
    public BillingManager billingManager;
    /**
     * Maps a product id to its SkuDetails. launchPurchaseFlow looks plans up here and does nothing
     * at all while the map is empty.
     */
    public HashMap<String, SkuDetails> skuDetailsMap = new HashMap<>();
     /**
      * Plan label saved as "monthfinal" on success, which VPN_Active_Plan shows as the month
      * count.
      */
     public String selectedPlan = "";
    /**
     * Days added to the moment of purchase to form the stored expiry; it is read as it stands when
     * onPurchaseSuccess runs.
     */
    public int planDays;
    public CardView freeCard;
    public TextView txt_free;
    /**
     * Product ids handed to BillingManager when it is created in onCreate.
     */
    public List<String> skuList = Arrays.asList("byte1", "byte3", "byte6","byte12");
    public AppPreferences appPrefs = new AppPreferences(this);
    /**
     * Back closes this screen directly with finish instead of running the superclass handler.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vpn_activity_premium);

        freeCard = findViewById(R.id.ll_free);
        txt_free = findViewById(R.id.ll_tx_free);


        // Initialize the billing manager
        billingManager = new BillingManager(this, this, skuList);
        // The stored "trail" value decides the trial card; in the switch below only "done" hides
        // it, while "DNF", empty and any other value show it.
        String trailStatus = AppPreferences.getPreference("trail");

        switch (trailStatus) {
            case "done":
                freeCard.setVisibility(View.GONE);
                break;
            case "DNF":
                freeCard.setVisibility(View.VISIBLE);
                break;
            case "":
                freeCard.setVisibility(View.VISIBLE);
                break;
            default:
                freeCard.setVisibility(View.VISIBLE);
                break;
        }

        // This check sets the final visibility, replacing whatever the switch chose. The card is
        // hidden when the configured trial length is "0" or the status is "done". Otherwise it is
        // shown with the day count, so "7" gives "7 Day Free Trial".
        if (AdConfig.freeTrialDays.equals("0") || trailStatus.equals("done")) {
            freeCard.setVisibility(View.GONE);
        } else {
            freeCard.setVisibility(View.VISIBLE);
            txt_free.setText(AdConfig.freeTrialDays+" Day Free Trial");
        }

        // Each card gets its own listener instance constructed with this activity; the back
        // control uses BackPressListener rather than onBackPressed.
        findViewById(R.id.ll_back).setOnClickListener(new BackPressListener(this));
        findViewById(R.id.ll_free).setOnClickListener(new TrialPlanListener(this));
        findViewById(R.id.ll_one).setOnClickListener(new MonthlyPlanListener(this));
        findViewById(R.id.ll_six).setOnClickListener(new SemiAnnualPlanListener(this));
        findViewById(R.id.ll_three).setOnClickListener(new QuarterlyPlanListener(this));
        findViewById(R.id.ll_twelve).setOnClickListener(new AnnualPlanListener(this));

    }

    public final void resetPurchaseState() {

    }

    /**
     * Runs when BillingManager reports a completed purchase. It shows a toast, stores the plan as
     * paid with its expiry date, then replaces this screen with the splash activity.
     */
    @Override
    public void onPurchaseSuccess(Purchase purchase) {
        Toast.makeText(getApplicationContext(), "Purchase Successful", Toast.LENGTH_SHORT).show();

        // Reset the purchase state
        resetPurchaseState();

        AppPreferences appPrefs = new AppPreferences(this);

        // Get the current date
        Date currentDate = Calendar.getInstance().getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd-yyyy", Locale.getDefault());
         sdf.format(currentDate);


        // Set up the expiry date by adding the plan's days to the current date
        Date days = new Date();
        // Expiry is the current moment plus planDays calendar days. Calendar.add rolls month and
        // year over, so adding 30 near the end of a month lands in the next month, and a planDays
        // of 0 gives today.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(days);
        calendar.add(Calendar.DATE, planDays);
        Date expiryDate = calendar.getTime();

        // Format the expiry date as "MM-dd-yyyy"
         SimpleDateFormat sdf1 = new SimpleDateFormat("MM-dd-yyyy", Locale.getDefault());
        // Stored as MM-dd-yyyy in the default locale; VPN_Active_Plan prints this string as is
        // after "Expiry Date : ".
        String expiryDateFormatted = sdf1.format(expiryDate);

        // "paid" becomes "ok", which VPN_Active_Plan treats as a subscription because it is not
        // "trail".
        AppPreferences.putPreference( "paid", "ok");
        AppPreferences.putPreference( "monthfinal", selectedPlan);
        AppPreferences.putPreference( "exdate", expiryDateFormatted);

        // Start the next activity
        Intent intent = new Intent(this, VPN_SplashActivity.class);
        // finish after startActivity removes this screen, so going back from the splash screen
        // does not return to the plan list.
        startActivity(intent);
        finish();
    }



    /**
     * Tears down the billing connection when the screen is destroyed, but only when a client
     * exists and reports ready. A client that is not ready is left untouched, and the manager
     * keeps its reference to it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        BillingManager manager = this.billingManager;
        if (manager != null) {
            BillingClient client = manager.billingClient;
            if (client != null && client.isReady()) {
                // End the billing connection: release the service binding and the executor
                BillingClientImpl clientImpl = (BillingClientImpl) manager.billingClient;
                Objects.requireNonNull(clientImpl);
                try {
                    clientImpl.broadcastManager.destroy();
                    if (clientImpl.serviceConnection != null) {
                        BillingServiceConnection connection = clientImpl.serviceConnection;
                        // The listener is cleared and the disconnected flag is set under the
                        // connection's lock, so code taking the same lock sees both changes
                        // together.
                        synchronized (connection.lock) {
                            connection.stateListener = null;
                            connection.disconnected = true;
                        }
                    }
                    // Unbinding needs both a connection and a bound service. The connection
                    // reference is then dropped, so the same connection is not unbound again.
                    if (clientImpl.serviceConnection != null && clientImpl.service != null) {
                        Logger.verbose("BillingClient", "Unbinding from service.");
                        clientImpl.context.unbindService(clientImpl.serviceConnection);
                        clientImpl.serviceConnection = null;
                    }
                    clientImpl.service = null;
                    ExecutorService executorService = clientImpl.executorService;
                    if (executorService != null) {
                        // shutdownNow interrupts running billing tasks and discards queued ones,
                        // so any pending buy-intent request is abandoned.
                        executorService.shutdownNow();
                        clientImpl.executorService = null;
                    }
                } catch (Exception e) {
                    // Any failure during teardown is logged instead of thrown. The builder
                    // capacity is the 48-character prefix plus the message length.
                    String message = String.valueOf(e);
                    int capacity = message.length() + 48;
                    Logger.warn("BillingClient",
                            new StringBuilder(capacity).append("There was an exception while ending connection: ").append(message)
                            .toString());
                } finally {
                    // The finally block sets a_4 to 3 whether or not teardown threw.
                    clientImpl.a_4 = 3;
                }
                // Reached only after a teardown attempt; the manager's client reference is dropped
                // afterwards.
                manager.billingClient = null;
            }
        }
    }

    /**
     * Starts the store purchase screen for one product id. Nothing happens if the map is empty or
     * the client is not ready at the first check. Otherwise it builds buy parameters and runs the
     * client's launch steps inline. On success it starts ProxyBillingActivity; every failure path
     * reports a response code through clientImpl.notifyResult.
     */
    public final void launchPurchaseFlow(String productId) {
        if (!skuDetailsMap.isEmpty()) {
            BillingManager manager = this.billingManager;
            // A product id missing from the map yields null here, which the null check below turns
            // into an IllegalArgumentException.
            SkuDetails skuDetails = skuDetailsMap.get(productId);
            if (manager.billingClient.isReady()) {
                ArrayList<SkuDetails> skuDetailsList = new ArrayList<>();
                skuDetailsList.add(skuDetails);
                if (skuDetailsList.isEmpty()) {
                    throw new IllegalArgumentException("SkuDetails must be provided.");
                }
                int count = skuDetailsList.size();
                for (int i = 0; i < count; i++) {
                    if (skuDetailsList.get(i) == null) {
                        throw new IllegalArgumentException("SKU cannot be null.");
                    }
                }
                // The type and package checks run only for more than one item, so the single-item
                // list built here skips them; play_pass_subs items are exempt from both.
                if (skuDetailsList.size() > 1) {
                    SkuDetails firstDetails = skuDetailsList.get(0);
                    String firstType = firstDetails.getType();
                    int typeCount = skuDetailsList.size();
                    for (int i = 0; i < typeCount; i++) {
                        SkuDetails otherDetails = skuDetailsList.get(i);
                        if (!firstType.equals("play_pass_subs") && !otherDetails.getType().equals("play_pass_subs")
                                && !firstType.equals(otherDetails.getType())) {
                            throw new IllegalArgumentException("SKUs should have the same type.");
                        }
                    }
                    String firstPackage = firstDetails.getPackageName();
                    int packageCount = skuDetailsList.size();
                    for (int i = 0; i < packageCount; i++) {
                        SkuDetails otherDetails = skuDetailsList.get(i);
                        if (!firstType.equals("play_pass_subs") && !otherDetails.getType().equals("play_pass_subs")
                                && !firstPackage.equals(otherDetails.getPackageName())) {
                            throw new IllegalArgumentException("All SKUs must have the same package name.");
                        }
                    }
                }
                BuyParams params = new BuyParams();
                // hasPackageName is true whenever the item carries a non-empty package name, and
                // that alone is enough to require extra buy-intent params support below.
                params.hasPackageName = !skuDetailsList.get(0).getPackageName().isEmpty();
                params.accountId = null;
                params.obfuscatedProfileId = null;
                params.oldSkuPurchaseToken = null;
                params.prorationMode = 0;
                params.skuDetailsList = skuDetailsList;
                params.vrPurchaseFlow = false;
                BillingClient client = manager.billingClient;
                Activity activity = (Activity) manager.context;
                BillingClientImpl clientImpl = (BillingClientImpl) client;
                BillingResult result;
                // The labelled blocks steer the exits. break launch carries a specific result to
                // the final notifyResult. break disconnected and a client that is not ready both
                // report SERVICE_DISCONNECTED. The return statements skip the final notify
                // entirely.
                launch:
                {
                    disconnected:
                    {
                        if (clientImpl.isReady()) {
                            ArrayList<SkuDetails> purchaseList = new ArrayList<>();
                            purchaseList.addAll(params.skuDetailsList);
                            SkuDetails details = purchaseList.get(0);
                            String skuType = details.getType();
                            // Support checks run in a fixed order, and the first one that fails
                            // decides the result: subscriptions, then extra params, then multiple
                            // items.
                            if (skuType.equals("subs") && !clientImpl.subscriptionsSupported) {
                                Logger.warn("BillingClient", "Current client doesn't support subscriptions.");
                                result = BillingResponseCode.SUBSCRIPTIONS_NOT_SUPPORTED;
                                break launch;
                            }
                            if ((params.vrPurchaseFlow || params.accountId != null || params.obfuscatedProfileId != null
                                    || params.prorationMode != 0 || params.hasPackageName)
                                    && !clientImpl.extraBuyIntentParamsSupported) {
                                Logger.warn("BillingClient", "Current client doesn't support extra params for buy intent.");
                                result = BillingResponseCode.EXTRA_PARAMS_NOT_SUPPORTED;
                                break launch;
                            }
                            if (purchaseList.size() > 1 && !clientImpl.multiItemPurchaseSupported) {
                                Logger.warn("BillingClient", "Current client doesn't support multi-item purchases.");
                                result = BillingResponseCode.MULTI_ITEM_NOT_SUPPORTED;
                                break launch;
                            }
                            String skuNames = "";
                            // Joins each item's string form with ", " between them, so two items A
                            // and B give "A, B"; the result feeds the log lines only.
                            for (int i = 0; i < purchaseList.size(); i++) {
                                String prefix = String.valueOf(skuNames);
                                String item = String.valueOf(purchaseList.get(i));
                                int prefixLength = prefix.length();
                                int itemLength = item.length();
                                skuNames = StringUtils.concat(new StringBuilder(prefixLength + itemLength), prefix, item);
                                if (i < purchaseList.size() - 1) {
                                    skuNames = String.valueOf(skuNames).concat(", ");
                                }
                            }
                            int namesLength = String.valueOf(skuNames).length();
                            int typeLength = skuType.length();
                            // The builder capacity is the two fixed texts (28 + 13 = 41
                            // characters) plus the lengths of the names and the type.
                            Logger.verbose("BillingClient",
                                    StringUtils.concatFour(new StringBuilder(namesLength + 41 + typeLength), "Constructing buy intent for ", skuNames,
                                    ", item type: ", skuType));
                            Handler handler;
                            Callable callable;
                            // Clients that support extra params get a full buy-intent request with
                            // an options Bundle; other clients fall back to
                            // SubscriptionIntentCallable with only the details and the type.
                            if (clientImpl.extraBuyIntentParamsSupported) {
                                boolean apiV9Supported = clientImpl.billingApiV9Supported;
                                boolean pendingPurchasesEnabled = clientImpl.pendingPurchasesEnabled;
                                String libraryVersion = clientImpl.libraryVersion;
                                // Each option is added only when set. With the params built above
                                // (no proration, account, profile, VR flow or old token), the
                                // bundle starts with just the library version.
                                Bundle extraParams = new Bundle();
                                extraParams.putString("playBillingLibraryVersion", libraryVersion);
                                int prorationMode = params.prorationMode;
                                if (prorationMode != 0) {
                                    extraParams.putInt("prorationMode", prorationMode);
                                }
                                if (!TextUtils.isEmpty(params.accountId)) {
                                    extraParams.putString("accountId", params.accountId);
                                }
                                if (!TextUtils.isEmpty(params.obfuscatedProfileId)) {
                                    extraParams.putString("obfuscatedProfileId", params.obfuscatedProfileId);
                                }
                                if (params.vrPurchaseFlow) {
                                    extraParams.putBoolean("vr", true);
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    extraParams.putStringArrayList("skusToReplace",
                                            new ArrayList<>(Arrays.asList(new String[]{null})));
                                }
                                if (!TextUtils.isEmpty(params.oldSkuPurchaseToken)) {
                                    extraParams.putString("oldSkuPurchaseToken", params.oldSkuPurchaseToken);
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    extraParams.putString("oldSkuPurchaseId", null);
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    extraParams.putString("paymentsPurchaseParams", null);
                                }
                                // Pending purchases are requested only when the client supports
                                // API 9 and has them enabled.
                                if (apiV9Supported && pendingPurchasesEnabled) {
                                    extraParams.putBoolean("enablePendingPurchases", true);
                                }
                                ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                ArrayList<String> offerIdTokens = new ArrayList<>();
                                ArrayList<String> offerIds = new ArrayList<>();
                                ArrayList<Integer> offerTypes = new ArrayList<>();
                                ArrayList<String> serializedDocids = new ArrayList<>();
                                int purchaseCount = purchaseList.size();
                                boolean hasOfferIdToken = false;
                                boolean hasOfferId = false;
                                boolean hasOfferType = false;
                                boolean hasSerializedDocid = false;
                                // Every offer list gets one entry per item even when the value is
                                // empty, so index i in each list refers to item i. The has flags
                                // record whether any item had a real value.
                                for (int i = 0; i < purchaseCount; i++) {
                                    SkuDetails item = purchaseList.get(i);
                                    if (!item.parsedJson.optString("skuDetailsToken").isEmpty()) {
                                        skuDetailsTokens.add(item.parsedJson.optString("skuDetailsToken"));
                                    }
                                    String originalJson = item.originalJson;
                                    String offerIdToken = "";
                                    // offer_id_token is taken from a fresh parse of originalJson
                                    // rather than from parsedJson; if parsing fails, the token
                                    // stays empty.
                                    try {
                                        offerIdToken = new JSONObject(originalJson).optString("offer_id_token");
                                    } catch (JSONException e) {
                                        // Unparsable JSON leaves the offer token empty
                                    }
                                    String offerId = item.parsedJson.optString("offer_id");
                                    int offerType = item.parsedJson.optInt("offer_type");
                                    String serializedDocid = item.parsedJson.optString("serializedDocid");
                                    offerIdTokens.add(offerIdToken);
                                    hasOfferIdToken |= !TextUtils.isEmpty(offerIdToken);
                                    offerIds.add(offerId);
                                    hasOfferId |= !TextUtils.isEmpty(offerId);
                                    offerTypes.add(Integer.valueOf(offerType));
                                    hasOfferType |= offerType != 0;
                                    hasSerializedDocid |= !TextUtils.isEmpty(serializedDocid);
                                    serializedDocids.add(serializedDocid);
                                }
                                if (!skuDetailsTokens.isEmpty()) {
                                    extraParams.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                }
                                // Sending offer id tokens needs client support. Without it the
                                // launch stops with OFFER_ID_TOKEN_NOT_SUPPORTED before any
                                // request is made.
                                if (hasOfferIdToken) {
                                    if (!clientImpl.offerIdTokenSupported) {
                                        result = BillingResponseCode.OFFER_ID_TOKEN_NOT_SUPPORTED;
                                        break launch;
                                    }
                                    extraParams.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                                }
                                // The remaining offer lists are attached only when at least one
                                // item has a value, and no support check applies to them.
                                if (hasOfferId) {
                                    extraParams.putStringArrayList("SKU_OFFER_ID_LIST", offerIds);
                                }
                                if (hasOfferType) {
                                    extraParams.putIntegerArrayList("SKU_OFFER_TYPE_LIST", offerTypes);
                                }
                                if (hasSerializedDocid) {
                                    extraParams.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocids);
                                }
                                boolean hasSkuPackageName;
                                // hasSkuPackageName also feeds the API version choice further
                                // down.
                                if (!TextUtils.isEmpty(details.getPackageName())) {
                                    extraParams.putString("skuPackageName", details.getPackageName());
                                    hasSkuPackageName = true;
                                } else {
                                    hasSkuPackageName = false;
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    extraParams.putString("accountName", null);
                                }
                                // With several items the first is the main purchase; the rest go
                                // into parallel sku and type lists, each sized to the item count
                                // minus one.
                                if (purchaseList.size() > 1) {
                                    ArrayList<String> additionalSkus = new ArrayList<>(purchaseList.size() - 1);
                                    ArrayList<String> additionalSkuTypes = new ArrayList<>(purchaseList.size() - 1);
                                    for (int i = 1; i < purchaseList.size(); i++) {
                                        additionalSkus.add(purchaseList.get(i).getSku());
                                        additionalSkuTypes.add(purchaseList.get(i).getType());
                                    }
                                    extraParams.putStringArrayList("additionalSkus", additionalSkus);
                                    extraParams.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                }
                                // A PROXY_PACKAGE extra on the activity's launching intent is
                                // forwarded together with that package's version name. The text
                                // "package not found" is sent instead when the package is not
                                // installed.
                                if (!TextUtils.isEmpty(activity.getIntent().getStringExtra("PROXY_PACKAGE"))) {
                                    String proxyPackage = activity.getIntent().getStringExtra("PROXY_PACKAGE");
                                    extraParams.putString("proxyPackage", proxyPackage);
                                    try {
                                        extraParams.putString("proxyPackageVersion",
                                                clientImpl.context.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                                    } catch (PackageManager.NameNotFoundException e) {
                                        extraParams.putString("proxyPackageVersion", "package not found");
                                    }
                                }
                                // Picks the request version: 15 needs API 15 support and a package
                                // name, 9 needs API 9 support, and the fallback is 7 for a VR flow
                                // or 6 otherwise. For example, API 15 and API 9 support with an
                                // empty package name yields 9.
                                int apiVersion;
                                if (clientImpl.billingApiV15Supported && hasSkuPackageName) {
                                    apiVersion = 15;
                                } else if (clientImpl.billingApiV9Supported) {
                                    apiVersion = 9;
                                } else {
                                    apiVersion = params.vrPurchaseFlow ? 7 : 6;
                                }
                                BuyIntentCallable buyIntentCallable = new BuyIntentCallable(clientImpl, apiVersion, details, skuType, params, extraParams);
                                handler = clientImpl.uiHandler;
                                callable = buyIntentCallable;
                            } else {
                                SubscriptionIntentCallable subscriptionIntentCallable = new SubscriptionIntentCallable(clientImpl, details, skuType);
                                handler = clientImpl.uiHandler;
                                callable = subscriptionIntentCallable;
                            }
                            // The callable runs on the client's executor with a 5000 ms timeout,
                            // and this thread also waits up to 5000 ms for the resulting Bundle.
                            Future<?> future = clientImpl.executeAsync(callable, 5000L, null, handler);
                            try {
                                Bundle response = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                // A non-zero response code is reported through notifyResult and
                                // ends the call without starting any activity.
                                int responseCode = Logger.getResponseCode(response, "BillingClient");
                                Logger.getDebugMessage(response, "BillingClient");
                                if (responseCode != 0) {
                                    Logger.warn("BillingClient",
                                            new StringBuilder(52).append("Unable to buy item, Error response code: ")
                                            .append(responseCode).toString());
                                    BillingResult errorResult = new BillingResult();
                                    errorResult.a = responseCode;
                                    clientImpl.notifyResult(errorResult);
                                    return;
                                }
                                // On success the PendingIntent stored under BUY_INTENT is passed
                                // to ProxyBillingActivity, which launches the store's purchase
                                // screen.
                                Intent intent = new Intent(activity, ProxyBillingActivity.class);
                                intent.putExtra("BUY_INTENT", (PendingIntent) response.getParcelable("BUY_INTENT"));
                                activity.startActivity(intent);
                            } catch (TimeoutException | CancellationException e) {
                                // A timed-out or cancelled request reports SERVICE_TIMEOUT.
                                int skuNamesLength = String.valueOf(skuNames).length();
                                Logger.warn("BillingClient",
                                        new StringBuilder(skuNamesLength + 68)
                                        .append("Time out while launching billing flow: ; for sku: ").append(skuNames)
                                        .append("; try to reconnect").toString());
                                result = BillingResponseCode.SERVICE_TIMEOUT;
                                break launch;
                            } catch (Exception e) {
                                // Any other exception leaves through the disconnected block and is
                                // reported as SERVICE_DISCONNECTED.
                                int skuNamesLength = String.valueOf(skuNames).length();
                                Logger.warn("BillingClient",
                                        new StringBuilder(skuNamesLength + 69)
                                        .append("Exception while launching billing flow: ; for sku: ").append(skuNames)
                                        .append("; try to reconnect").toString());
                                break disconnected;
                            }
                            BillingResult okResult = BillingResponseCode.OK;
                            return;
                        }
                    }
                    // Reached when the client was not ready at the second check, or when an
                    // unexpected exception broke out of the disconnected block.
                    result = BillingResponseCode.SERVICE_DISCONNECTED;
                }
                clientImpl.notifyResult(result);
            }
        }
    }
}
