/*
 * Receives the result of a consume request and logs a fixed message whatever the result or token.
 */
package billing;

import android.util.Log;

public class ConsumeListener implements m4.i_2 {
    public ConsumeListener(BillingManager billingManager) {
    }

    @Override
    public void a(m4.g_2 billingResult, String purchaseToken) {
        Log.d("purchase","Purchase Consumed");
    }
}
