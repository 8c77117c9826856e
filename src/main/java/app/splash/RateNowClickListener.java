/*
 * Click handler that dismisses the activity's updateDialog and then opens the store details page
 * for the app's own package with an ACTION_VIEW intent; updateDialog must already be set on the
 * activity before a click arrives.
 */
package app.splash;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.VPN_Activity.VPN_SplashActivity;

public class RateNowClickListener implements View.OnClickListener {

    public final VPN_SplashActivity activity;

    public RateNowClickListener(VPN_SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.updateDialog.dismiss();
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
    }
}
