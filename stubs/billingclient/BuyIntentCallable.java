// Stand-in for Play Billing's buy-intent task: asks the connected store for the buy screen of one
// SKU. The answer is the store's bundle: RESPONSE_CODE 0 when the store offers the SKU, 4 (item
// unavailable) when it does not, -1 when no store is connected. The store here has no buy screen,
// so the bundle carries no BUY_INTENT.
package billingclient;

import android.os.Bundle;

import com.android.billingclient.api.SkuDetails;

import org.json.JSONException;

import java.util.List;
import java.util.concurrent.Callable;

public class BuyIntentCallable implements Callable<Bundle> {

    public final BillingClientImpl client;
    public final SkuDetails details;

    public BuyIntentCallable(BillingClientImpl client, int apiVersion, SkuDetails details, String skuType,
                             BuyParams params, Bundle extraParams) {
        this.client = client;
        this.details = details;
    }

    @Override
    public Bundle call() throws JSONException {
        Bundle response = new Bundle();
        Object store = client.service;
        if (store == null) {
            response.putInt("RESPONSE_CODE", -1);
            return response;
        }
        for (Object json : (List<?>) store) {
            if (new SkuDetails((String) json).getSku().equals(details.getSku())) {
                response.putInt("RESPONSE_CODE", 0);
                return response;
            }
        }
        response.putInt("RESPONSE_CODE", 4);
        response.putString("DEBUG_MESSAGE", "Item is not available for purchase.");
        return response;
    }
}
