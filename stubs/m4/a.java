package m4;

/** Stand-in for Play Billing's AcknowledgePurchaseParams (obfuscated m4.a): a = purchase token. */
public class a {

    public String a;
}
