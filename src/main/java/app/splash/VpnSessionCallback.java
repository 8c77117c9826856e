/*
 * Completion handler for the main activity's SessionStateUpdater. Whether the awaited operation
 * succeeds or fails, it calls VPN_MainActivity.connectVpn for the same activity, and on failure it
 * also reports the error.
 */
package app.splash;

import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.VPN_Activity.VPN_MainActivity;

import callbacks.CompletionCallback;
import errors.VpnException;

public class VpnSessionCallback implements CompletionCallback {
    public final VPN_MainActivity.SessionStateUpdater owner;

    public VpnSessionCallback(VPN_MainActivity.SessionStateUpdater owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onError(final VpnException e) {
        // The code is cleared before reconnecting, so the refreshed status shows no selected
        // country.
        this.owner.mainActivity.countryCode = "";
        VPN_MainActivity.connectVpn(this.owner.mainActivity);
        // showError runs only after connectVpn returns, so the error appears after the reconnect
        // call was made.
        this.owner.mainActivity.showError(e);
    }

    @Override
    public void onComplete() {
        VPN_MainActivity.connectVpn(this.owner.mainActivity);
    }
}
