/*
 * Click listener that quits from the main screen: finish() closes the main activity and
 * finishAffinity() also closes the activities below it that share its task affinity.
 */
package app.splash;

import android.view.View;

import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.VPN_Activity.VPN_MainActivity;

public class ExitClickListener implements View.OnClickListener {
    public final VPN_MainActivity activity;

    public ExitClickListener(VPN_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
        activity.finishAffinity();
    }
}
