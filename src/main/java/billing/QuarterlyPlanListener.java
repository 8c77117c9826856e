/*
 * Click handler for the three-month plan: it sets the plan label "3" and a 90-day length on the
 * premium screen, then starts the purchase flow for product ID byte3.
 */
package billing;

import android.view.View;

import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.VPN_Premium.VPN_Premium_Activity;

public final class QuarterlyPlanListener implements View.OnClickListener {
    public final VPN_Premium_Activity activity;

    public QuarterlyPlanListener(VPN_Premium_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.selectedPlan = "3";
        activity.planDays = 90; // Approximate for 3 months
        activity.launchPurchaseFlow("byte3");
    }
}
