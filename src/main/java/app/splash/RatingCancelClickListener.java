/*
 * Cancel handler on the rating screen: it returns RESULT_CANCELED with an empty Intent to the
 * caller and finishes. isRate is not touched, so the prompt can return at a later connection
 * count.
 */
package app.splash;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.VPN_Activity.VPN_RatingActivity;

public final class RatingCancelClickListener implements View.OnClickListener {
    public final VPN_RatingActivity activity;

    public RatingCancelClickListener(VPN_RatingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.setResult(Activity.RESULT_CANCELED, new Intent());
        activity.finish();
    }
}
