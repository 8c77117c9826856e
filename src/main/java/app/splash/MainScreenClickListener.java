/*
 * Click handler on the main screen that asks the VPN backend whether the user is logged in. The
 * answer arrives asynchronously in a VpnLoginCallback, which either opens the country list or
 * shows a login prompt.
 */
package app.splash;

import android.view.View;

import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.VPN_Activity.VPN_MainActivity;
import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.VPN_MyApplication;

public final class MainScreenClickListener implements View.OnClickListener {
    public final VPN_MainActivity activity;

    public MainScreenClickListener(VPN_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        VPN_MyApplication.sdk.getBackend().isLoggedIn(new VpnLoginCallback(activity));
    }
}
