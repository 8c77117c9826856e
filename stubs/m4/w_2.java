// Stand-in for Play Billing's SKU-details task (obfuscated m4.w_2): asks the connected store for
// the details of the given SKUs of one type and reports them to the listener on the main thread.
package m4;

import com.android.billingclient.api.SkuDetails;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import billingclient.BillingClientImpl;
import logging.Logger;

/**
 * Unlike Play Billing, this stub asks no store: it reads client.service as a list of SKU-details
 * JSON strings, keeps those matching a requested SKU and the type, and answers error on bad JSON.
 */
public class w_2 implements Callable<Void> {

    public final BillingClientImpl client;
    public final String skuType;
    public final List<p_2> items;
    public final j_2 listener;

    public w_2(BillingClientImpl client, String skuType, List<p_2> items, j_2 listener) {
        this.client = client;
        this.skuType = skuType;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public Void call() {
        final List<SkuDetails> found = new ArrayList<>();
        g_2 result = o_2.k;
        Object store = client.service;
        if (store == null) {
            result = o_2.l;
        } else {
            try {
                for (Object json : (List<?>) store) {
                    SkuDetails details = new SkuDetails((String) json);
                    for (p_2 item : items) {
                        if (item.a.equals(details.getSku()) && skuType.equals(details.getType())) {
                            found.add(details);
                        }
                    }
                }
            } catch (JSONException e) {
                Logger.warn("BillingClient", "Got a JSON exception trying to decode SkuDetails: " + e);
                result = o_2.j;
                found.clear();
            }
        }
        final g_2 answer = result;
        client.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.a(answer, answer.a == 0 ? found : null);
            }
        });
        return null;
    }
}
