/*
 * Click handler for a rate dialog that first dismisses the dialog it was given, then opens the
 * store details page for this app's own package name through an ACTION_VIEW intent, so the dialog
 * is gone before the store screen appears.
 */
package app.splash;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.VPN_Activity.VPN_SplashActivity;

public class RateDialogButtonListener implements View.OnClickListener {

    public final VPN_SplashActivity activity;
    public final Dialog dialog;

    public RateDialogButtonListener(VPN_SplashActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
    }
}
