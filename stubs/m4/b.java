// Stand-in for Play Billing's AcknowledgePurchaseResponseListener (obfuscated m4.b).
package m4;

public interface b {

    void a(g_2 billingResult);
}
