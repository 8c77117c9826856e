// Stand-in for Play Billing's purchases-updated receiver (obfuscated m4.q_2; b = registered,
// c = its broadcast manager). The app registers it for com.android.vending.billing.PURCHASES_UPDATED,
// the store's report of a buy flow: extras RESPONSE_CODE, INAPP_PURCHASE_DATA_LIST and
// INAPP_DATA_SIGNATURE_LIST. It hands the result and the purchases to the app's purchases listener.
// Nothing on this device sends that broadcast; only a test does.
package m4;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

import logging.Logger;

public class q_2 extends BroadcastReceiver {

    public final r_2 c;
    public final PurchasesUpdatedListener a;
    public boolean b;

    public q_2(r_2 manager, PurchasesUpdatedListener listener) {
        this.c = manager;
        this.a = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras();
        g_2 result = new g_2(Logger.getResponseCode(extras, "BillingBroadcastManager"));
        List<Purchase> purchases = null;
        ArrayList<String> data = extras == null ? null : extras.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
        ArrayList<String> signatures = extras == null ? null : extras.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
        if (data != null && signatures != null) {
            purchases = new ArrayList<>();
            for (int i = 0; i < data.size() && i < signatures.size(); i++) {
                try {
                    purchases.add(new Purchase(data.get(i), signatures.get(i)));
                } catch (JSONException e) {
                    Logger.warn("BillingBroadcastManager", "Got an exception trying to decode the purchase: " + e);
                    purchases = null;
                    break;
                }
            }
        }
        a.onPurchasesUpdated(result, purchases);
    }
}
