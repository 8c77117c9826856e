/*
 * Handles purchase updates from the billing client. For code 0, each purchase whose purchaseState
 * is not 4 and whose signature passes verifyPurchase is either acknowledged or consumed, depending
 * on its orderId, and the premium activity is then told of the success. Code 1 is only logged, and
 * code -1 makes the manager reconnect through startConnection.
 */
package billing;

import android.text.TextUtils;
import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.VPN_Premium.VPN_Premium_Activity;

import java.util.List;

import m4.o_2;
import m4.s_2;
import m4.t_2;
import m4.u_2;
import m4.y_2;

public final class PurchaseUpdateListener implements com.android.billingclient.api.PurchasesUpdatedListener {
    public final BillingManager billingManager;

    public PurchaseUpdateListener(BillingManager billingManager) {
        this.billingManager = billingManager;
    }

    public void onPurchasesUpdated(m4.g_2 result, List<Purchase> purchases) {
        BillingManager manager = billingManager;
        int responseCode = result.a;

        if (responseCode == 0 && purchases != null) {
            // The non-consumable test compares only the orderId text before the first underscore
            // with nc. nc_123 gives nc and is acknowledged; ncx_1 gives ncx and GPA.1 has no
            // underscore, so both are consumed. A missing orderId gives an empty string and is
            // consumed too.
            for (Purchase purchase : purchases) {
                // order ids starting with "nc" are only acknowledged, all others are consumed
                boolean isNonConsumable = purchase.c.optString("orderId").split("_")[0].equals("nc");
                // purchaseState starts at 2 and becomes 1 unless the JSON purchaseState is 4. A
                // missing field defaults to 1, so only a state of 4 skips handling.
                int purchaseState = 2;
                if (isNonConsumable) {
                    if (purchase.c.optInt("purchaseState", 1) != 4) {
                        purchaseState = 1;
                    }
                    // The state check runs first, so skipped purchases never reach verifyPurchase.
                    // A key parsing error there throws out of this callback.
                    if (purchaseState == 1 && manager.verifyPurchase(purchase)) {
                        final String purchaseToken = purchase.a();
                        // A null token throws rather than skipping, which ends handling of the
                        // rest of this batch.
                        if (purchaseToken == null) {
                            throw new IllegalArgumentException("Purchase token must be set");
                        }

                        m4.a acknowledgeParams = new m4.a();
                        acknowledgeParams.a = purchaseToken;

                        // acknowledgePurchase(acknowledgeParams)
                        AcknowledgeListener acknowledgeListener = new AcknowledgeListener(manager);
                        m4.d_2 client = (m4.d_2) manager.billingClient;
                        m4.g_2 errorResult;
                        // Each early-failure branch passes its result straight to the acknowledge
                        // listener. When e() returns non-null, nothing is delivered here, since
                        // t_2 and s_2 were given the listener.
                        if (!client.a()) {
                            errorResult = o_2.l;
                            acknowledgeListener.a(errorResult);
                        } else if (TextUtils.isEmpty(acknowledgeParams.a)) {
                            e6.a.f("BillingClient", "Please provide a valid purchase token.");
                            errorResult = o_2.i;
                            acknowledgeListener.a(errorResult);
                        } else if (!client.k) {
                            errorResult = o_2.b;
                            acknowledgeListener.a(errorResult);
                        } else if (client.e(new t_2(client, acknowledgeParams, acknowledgeListener), 30000L, new s_2(acknowledgeListener), client.b()) == null) {
                            errorResult = client.d();
                            acknowledgeListener.a(errorResult);
                        }

                        // Success is reported as soon as the acknowledge request is issued,
                        // without waiting for its result.
                        if (manager.listener!=null) {
                            ((VPN_Premium_Activity)manager.listener).onPurchaseSuccess(purchase);
                        }
                    }
                    // Non-consumable purchases never reach the consume path below.
                    continue;
                }
                // Same state rule as above: any purchaseState other than 4, including a missing
                // one, allows handling.
                if (purchase.c.optInt("purchaseState", 1) != 4) {
                    purchaseState = 1;
                }
                if (purchaseState == 1 && manager.verifyPurchase(purchase)) {


                    final String purchaseToken = purchase.a();
                    if (purchaseToken == null) {
                        throw new IllegalArgumentException("Purchase token must be set");
                    }

                    m4.h_2 consumeParams = new m4.h_2();
                    consumeParams.a = purchaseToken;

                    // consumePurchase(consumeParams)
                    ConsumeListener consumeListener = new ConsumeListener(manager);
                    m4.d_2 client = (m4.d_2) manager.billingClient;
                    m4.g_2 errorResult;
                    // Unlike acknowledging, consuming has no empty-token or k check. When e()
                    // returns non-null, the outcome is left to u_2 and y_2.
                    if (!client.a()) {
                        errorResult = o_2.l;
                        consumeListener.a(errorResult, consumeParams.a);
                    } else if (client.e(new u_2(client, consumeParams, consumeListener), 30000L, new y_2(consumeListener, consumeParams), client.b()) == null) {
                        errorResult = client.d();
                        consumeListener.a(errorResult, consumeParams.a);
                    }

                    // As with acknowledging, the activity is notified before the consume result
                    // arrives.
                    if (manager.listener!=null) {
                        ((VPN_Premium_Activity)manager.listener).onPurchaseSuccess(purchase);
                    }
                }
            }
        } else if (responseCode == 1) {
            Log.d("MY_LOG","user cancelled");
        } else if(responseCode == -1){
            Log.d("MY_LOG","service disconnected");
            // Code -1 restarts the connection. Other codes, and code 0 with a null list, are
            // ignored.
            manager.startConnection();
        }
    }
}
