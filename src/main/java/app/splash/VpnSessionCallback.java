package app.splash;

import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.VPN_Activity.VPN_MainActivity;

import w3.n_2;

public class VpnSessionCallback implements u3.b {
    public final VPN_MainActivity.SessionStateUpdater owner;

    public VpnSessionCallback(VPN_MainActivity.SessionStateUpdater owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void a(final n_2 e) {
        // The code is cleared before reconnecting, so the refreshed status shows no selected
        // country.
        this.owner.mainActivity.countryCode = "";
        VPN_MainActivity.connectVpn(this.owner.mainActivity);
        this.owner.mainActivity.showError(e);
    }

    @Override
    public void b() {
        VPN_MainActivity.connectVpn(this.owner.mainActivity);
    }
}
