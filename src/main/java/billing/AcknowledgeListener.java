/*
 * Receives the result of an acknowledge request and logs a fixed message whatever the result code.
 */
package billing;

import android.util.Log;

public class AcknowledgeListener implements m4.b {
    public AcknowledgeListener(BillingManager billingManager) {
    }

    @Override
    public void a(m4.g_2 billingResult) {
        Log.d("purchase","Purchase Acknowledged");
    }
}
