// Stand-in for Play Billing's BillingFlowParams (the app's readable name BuyParams): the buy-flow settings.
package billingclient;

import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;

public class BuyParams {

    public boolean hasPackageName;
    public boolean vrPurchaseFlow;
    public int prorationMode;
    public String accountId;
    public String obfuscatedProfileId;
    public String oldSkuPurchaseToken;
    public ArrayList<SkuDetails> skuDetailsList;
}
