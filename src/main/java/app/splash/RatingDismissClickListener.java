/*
 * Dismiss handler on the rating screen that acts like the cancel handler: RESULT_CANCELED with an
 * empty Intent, then finish. isRate is not touched, so later connection counts can prompt again.
 */
package app.splash;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.VPN_Activity.VPN_RatingActivity;

public final class RatingDismissClickListener implements View.OnClickListener {
    public final VPN_RatingActivity activity;

    public RatingDismissClickListener(VPN_RatingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.setResult(Activity.RESULT_CANCELED, new Intent());
        activity.finish();
    }
}
