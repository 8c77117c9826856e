// Stand-in for Play Billing's table of ready-made results, under the app's readable names
// (m4.o_2 holds the same results under the obfuscated names).
package billingclient;

public class BillingResponseCode {

    public static final BillingResult OK = new BillingResult(0);
    public static final BillingResult SERVICE_DISCONNECTED = new BillingResult(-1);
    public static final BillingResult SERVICE_TIMEOUT = new BillingResult(-3);
    public static final BillingResult SUBSCRIPTIONS_NOT_SUPPORTED = new BillingResult(-2);
    public static final BillingResult EXTRA_PARAMS_NOT_SUPPORTED = new BillingResult(-2);
    public static final BillingResult MULTI_ITEM_NOT_SUPPORTED = new BillingResult(-2);
    public static final BillingResult OFFER_ID_TOKEN_NOT_SUPPORTED = new BillingResult(-2);
}
