// Stand-in for Play Billing's older buy-intent task (stores without extra buy parameters): the same
// request to the connected store as BuyIntentCallable.
package billingclient;

import android.os.Bundle;

import com.android.billingclient.api.SkuDetails;

public class SubscriptionIntentCallable extends BuyIntentCallable {

    public SubscriptionIntentCallable(BillingClientImpl client, SkuDetails details, String skuType) {
        super(client, 3, details, skuType, null, new Bundle());
    }
}
