package m4;

/** Stand-in for Play Billing's AcknowledgePurchaseResponseListener (obfuscated m4.b). */
public interface b {

    void a(g_2 billingResult);
}
