/*
 * Click handler that passes a tap on its view to the active-plan screen's back handling, so the
 * on-screen button behaves like the system back key.
 */
package billing;

import android.view.View;

import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.VPN_Premium.VPN_Active_Plan;

public final class ActivePlanBackListener implements View.OnClickListener {
    public final VPN_Active_Plan activity;
    public ActivePlanBackListener(VPN_Active_Plan activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
