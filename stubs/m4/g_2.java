// Stand-in for Play Billing's BillingResult (obfuscated m4.g_2): a = the response code
// (0 OK, 1 user cancelled, 3 billing unavailable, 4 item unavailable, 5 developer error, 6 error,
// -1 service disconnected, -2 feature not supported, -3 service timeout).
// billingclient.BillingResult is the same type under its readable name.
package m4;

public class g_2 {

    public int a;

    public g_2() {
    }

    public g_2(int responseCode) {
        this.a = responseCode;
    }
}
