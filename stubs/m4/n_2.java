// Stand-in for Play Billing's service connection under its obfuscated name m4.n_2 (created by
// BillingManager): it is billingclient.BillingServiceConnection.
package m4;

public class n_2 extends billingclient.BillingServiceConnection {

    public n_2(billingclient.BillingClientImpl client, e_2 stateListener) {
        super(client, stateListener);
    }
}
