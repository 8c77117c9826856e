// Stand-in for the Play Billing client implementation under its obfuscated name m4.d_2
// (created by BillingManager): it is billingclient.BillingClientImpl, which carries the members
// under both sets of names.
package m4;

import android.content.Context;

import com.android.billingclient.api.PurchasesUpdatedListener;

public class d_2 extends billingclient.BillingClientImpl {

    public d_2(String libraryVersion, boolean enablePendingPurchases, Context context,
               PurchasesUpdatedListener listener) {
        super(libraryVersion, enablePendingPurchases, context, listener);
    }
}
