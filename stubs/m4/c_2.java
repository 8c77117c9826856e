// Stand-in for the Play Billing client type under its obfuscated name (BillingManager.billingClient):
// the same type as billingclient.BillingClient.
package m4;

public abstract class c_2 extends billingclient.BillingClient {
}
