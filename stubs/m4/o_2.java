// Stand-in for Play Billing's table of ready-made results under its obfuscated name m4.o_2;
// k, l and m are the readable BillingResponseCode OK, SERVICE_DISCONNECTED and SERVICE_TIMEOUT.
package m4;

import billingclient.BillingResponseCode;

public class o_2 {

    public static final g_2 k = BillingResponseCode.OK;
    public static final g_2 l = BillingResponseCode.SERVICE_DISCONNECTED;
    public static final g_2 m = BillingResponseCode.SERVICE_TIMEOUT;
    // feature not supported
    public static final g_2 b = new g_2(-2);
    // billing unavailable
    public static final g_2 c = new g_2(3);
    // developer errors: already connecting, no SKU type, no purchase token
    public static final g_2 d = new g_2(5);
    public static final g_2 f = new g_2(5);
    public static final g_2 i = new g_2(5);
    // error
    public static final g_2 j = new g_2(6);
}
