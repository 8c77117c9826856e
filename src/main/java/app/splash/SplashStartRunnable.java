/*
 * Starts the splash screen's session by logging in to the VPN backend with an AuthMethod built
 * from "anonymous". The outcome goes to a SplashSessionCallback, which navigates on success or
 * retries once on error.
 */
package app.splash;

import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.VPN_Activity.VPN_SplashActivity;
import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.VPN_MyApplication;

import vpnsdk.AuthMethod;

public final class SplashStartRunnable implements Runnable {
    public final VPN_SplashActivity activity;

    public SplashStartRunnable(VPN_SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        AuthMethod credentials = new AuthMethod("anonymous");
        VPN_MyApplication.sdk.getBackend().login(credentials, new SplashSessionCallback(activity));
    }
}
