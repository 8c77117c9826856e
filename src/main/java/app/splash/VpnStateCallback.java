/*
 * Receives the VPN connection status requested through CountryInfoUpdater. On success or error
 * alike it posts a StatusUpdateRunnable to the main activity's UI thread, so the country views
 * refresh from the activity's current fields.
 */
package app.splash;

import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.VPN_Activity.VPN_MainActivity;

import callbacks.ResultCallback;
import errors.VpnException;
import vpnsdk.ConnectionStatus;

public class VpnStateCallback implements ResultCallback<ConnectionStatus> {
    public final VPN_MainActivity.CountryInfoUpdater owner;

    public VpnStateCallback(VPN_MainActivity.CountryInfoUpdater owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onError(final VpnException e) {
        this.owner.mainActivity.runOnUiThread(new StatusUpdateRunnable(this));
    }

    @Override
    public void onResult(final ConnectionStatus result) {
        this.owner.mainActivity.runOnUiThread(new StatusUpdateRunnable(this));
    }
}
