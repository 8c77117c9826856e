/*
 * Collects product details from a details query into the shared map, keyed by each item's a()
 * value. When the manager has a listener, it hands that same map to the premium activity. A
 * non-zero code or a null list changes nothing.
 */
package billing;

import com.android.billingclient.api.SkuDetails;
import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.VPN_Premium.VPN_Premium_Activity;

import java.util.HashMap;
import java.util.List;

public class SkuDetailsListener implements m4.j_2 {

    public final BillingManager manager;
    public final HashMap skuDetailsMap;

    public SkuDetailsListener(BillingManager billingManager, HashMap skuDetailsMap) {
        this.manager = billingManager;
        this.skuDetailsMap = skuDetailsMap;
    }

    @Override
    public void a(m4.g_2 billingResult,
                  List<SkuDetails> skuDetailsList) {
        // process the body and list of skuDetails
        if (billingResult.a == 0) {
            if (skuDetailsList != null) {
                for (SkuDetails skuDetails : skuDetailsList) {
                    // Items with the same key overwrite earlier ones, so the last one wins.
                    skuDetailsMap.put(skuDetails.a(), skuDetails);
                }
                if (manager.listener!=null) {
                    ((VPN_Premium_Activity)manager.listener).skuDetailsMap = skuDetailsMap;
                }
            }
        }
    }
}
