// Stand-in for Play Billing's query-purchases task (obfuscated m4.c0_2): asks the connected store
// for the purchases the user owns of a SKU type. The store here keeps no purchases: none.
package m4;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import billingclient.BillingClientImpl;

public class c0_2 implements Callable<Purchase.a> {

    public final BillingClientImpl client;

    public c0_2(BillingClientImpl client, String skuType) {
        this.client = client;
    }

    @Override
    public Purchase.a call() {
        if (client.service == null) {
            return new Purchase.a(o_2.l, null);
        }
        return new Purchase.a(o_2.k, new ArrayList<Purchase>());
    }
}
