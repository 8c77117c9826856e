/*
 * Click handler for the one-month plan: it sets the plan label "1" and a 30-day length on the
 * premium screen, logs a marker line, then starts the purchase flow for product ID byte1.
 */
package billing;

import android.util.Log;
import android.view.View;

import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.VPN_Premium.VPN_Premium_Activity;

public final class MonthlyPlanListener implements View.OnClickListener {
    public final VPN_Premium_Activity activity;

    public MonthlyPlanListener(VPN_Premium_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Log.e("DATE_LOG", "Sample: ");
        activity.selectedPlan = "1";
        activity.planDays = 30; // Approximate for 1 month
        activity.launchPurchaseFlow("byte1");
    }
}
