/*
 * Receives the logged-in check started by MainScreenClickListener. Errors go to showError. A
 * result is acted on only while the activity's ready flag is set. When logged in, it opens
 * VPN_CountryListActivity with request code 1200; otherwise it shows a "Login please" toast.
 */
package app.splash;

import android.content.Intent;

import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.VPN_Activity.VPN_CountryListActivity;
import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.VPN_Activity.VPN_MainActivity;

import callbacks.ResultCallback;
import errors.VpnException;

public class VpnLoginCallback implements ResultCallback<Boolean> {
    public final VPN_MainActivity activity;

    public VpnLoginCallback(VPN_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(VpnException vpnException) {
        activity.showError(vpnException);
    }

    @Override
    public void onResult(Boolean result) {
        // When ready is false the answer is dropped with no message.
        if (activity.ready) {
            if (result)
                activity.startActivityForResult(new Intent(activity, VPN_CountryListActivity.class), 1200);
            else
                activity.showToast("Login please");
        }
    }
}
