/*
 * Shows an untitled spinner dialog from R.layout.vpn_dialog_progressbar over a transparent
 * background. The static current field tracks one dialog: showProgress cancels a showing one
 * before it creates a new one, and hideProgress, which the ad callbacks call, dismisses whatever
 * current holds.
 */
package app.ads2;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.R;

public class ProgressDialog extends Dialog {
    public static ProgressDialog current;

    public ProgressDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.vpn_dialog_progressbar);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    public static void showProgress(Context context, boolean cancelable) {
        if (current != null && current.isShowing()) {
            current.cancel();
        }
        current = new ProgressDialog(context);
        current.setCancelable(cancelable);
        current.show();
    }

    public static void hideProgress() {
        if (current != null) {
            current.dismiss();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
