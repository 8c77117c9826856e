// Stand-in for Play Billing's BillingClientStateListener (obfuscated m4.e_2): a = setup finished.
package m4;

public interface e_2 {

    void a(g_2 billingResult);
}
