package app.ads2;

import android.app.Dialog;
import android.content.Context;

import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.R;

/**
 * Only one spinner is tracked, in the static current field.
 */
public class ProgressDialog extends Dialog {
    public static ProgressDialog current;

    public ProgressDialog(Context context) {
        super(context);
        // No title bar. This must come before setContentView.
        requestWindowFeature(1);
        setContentView(R.layout.vpn_dialog_progressbar);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    public static void showProgress(Context activity, boolean cancel) {
        Dialog dialog = current;
        if (dialog != null && dialog.isShowing()) {
            // Cancel a spinner that is still showing before replacing it, so none is left on
            // screen untracked.
            current.cancel();
        }
        current = new ProgressDialog(activity);
        current.setCancelable(cancel);
        current.show();
    }

    public static void hideProgress() {
        Dialog dialog = current;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
