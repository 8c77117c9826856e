// Stand-in for Play Billing's SkuDetailsResponseListener (obfuscated m4.j_2).
package m4;

import com.android.billingclient.api.SkuDetails;

import java.util.List;

public interface j_2 {

    void a(g_2 billingResult, List<SkuDetails> skuDetailsList);
}
