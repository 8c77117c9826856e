// Stand-in for Play Billing's AcknowledgePurchaseParams (obfuscated m4.a): a = purchase token.
package m4;

public class a {

    public String a;
}
