// Stand-in for Play Billing's ConsumeParams (obfuscated m4.h_2): a = purchase token.
package m4;

public class h_2 {

    public String a;
}
