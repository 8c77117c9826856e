/*
 * Click handler for the one-year plan: it sets the plan label "12" and a 365-day length on the
 * premium screen, then starts the purchase flow for product ID byte12.
 */
package billing;

import android.view.View;

import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.VPN_Premium.VPN_Premium_Activity;

public final class AnnualPlanListener implements View.OnClickListener {
    public final VPN_Premium_Activity activity;

    public AnnualPlanListener(VPN_Premium_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.selectedPlan = "12";
        activity.planDays = 365; // Approximate for 1 year
        activity.launchPurchaseFlow("byte12");
    }
}
