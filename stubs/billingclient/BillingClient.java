// Stand-in for the Play Billing client type (the app's readable name for it): the premium screen
// asks it isReady(). The one implementation is billingclient.BillingClientImpl; m4.c_2 is the
// obfuscated name of this type.
package billingclient;

public abstract class BillingClient {

    public abstract boolean isReady();
}
