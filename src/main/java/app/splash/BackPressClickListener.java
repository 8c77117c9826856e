/*
 * Click listener that makes a view act like the back key on the country list screen, so any back
 * handling that activity defines also runs for this view.
 */
package app.splash;

import android.view.View;

import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.VPN_Activity.VPN_CountryListActivity;

public final class BackPressClickListener implements View.OnClickListener {
    public final VPN_CountryListActivity activity;

    public BackPressClickListener(VPN_CountryListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.onBackPressed();
    }
}
