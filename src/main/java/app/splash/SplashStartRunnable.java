package app.splash;

import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.VPN_Activity.VPN_SplashActivity;
import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.VPN_MyApplication;

public final class SplashStartRunnable implements Runnable {
    public final VPN_SplashActivity activity;

    public SplashStartRunnable(VPN_SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        VPN_SplashActivity activity = this.activity;
        u2.a credentials = new u2.a("anonymous");
        // SplashSessionCallback handles the outcome: success moves on, and the first failure
        // restarts the splash screen.
        VPN_MyApplication.sdk.getBackend().login(credentials, new SplashSessionCallback(activity));
    }
}
