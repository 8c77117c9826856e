// Stand-in for Play Billing's ConsumeResponseListener (obfuscated m4.i_2): result and purchase token.
package m4;

public interface i_2 {

    void a(g_2 billingResult, String purchaseToken);
}
