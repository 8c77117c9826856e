/*
 * Click handler for the six-month plan: it sets the plan label "6" and a 180-day length on the
 * premium screen, then starts the purchase flow for product ID byte6.
 */
package billing;

import android.view.View;

import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.VPN_Premium.VPN_Premium_Activity;

public final class SemiAnnualPlanListener implements View.OnClickListener {
    public final VPN_Premium_Activity activity;

    public SemiAnnualPlanListener(VPN_Premium_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.selectedPlan = "6";
        activity.planDays = 180; // Approximate for 6 months
        activity.launchPurchaseFlow("byte6");
    }
}
