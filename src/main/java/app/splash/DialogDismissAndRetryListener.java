/*
 * Click handler for the splash screen's update dialog: it dismisses that dialog first, then calls
 * proceed() on the splash activity so startup carries on.
 */
package app.splash;

import android.view.View;

import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.VPN_Activity.VPN_SplashActivity;

public class DialogDismissAndRetryListener implements View.OnClickListener {
    public final VPN_SplashActivity activity;

    public DialogDismissAndRetryListener(VPN_SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.updateDialog.dismiss();
        activity.proceed();
    }
}
