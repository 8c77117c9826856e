// Stand-in for Play Billing's BillingResult under the app's readable name: it is m4.g_2
// (the response code is field a).
package billingclient;

public class BillingResult extends m4.g_2 {

    public BillingResult() {
    }

    public BillingResult(int responseCode) {
        super(responseCode);
    }
}
