// Stand-in for Play Billing's product item of a SKU-details query (obfuscated m4.p_2): a = the SKU.
package m4;

public class p_2 {

    public final String a;

    public p_2(String sku) {
        this.a = sku;
    }
}
