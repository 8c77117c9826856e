/*
 * Completion handler for a VPN start requested by VpnStartCallback. An error only shows a toast.
 * Success shows a toast and increments the stored countConnection counter. While isRate is false,
 * it opens VPN_RatingActivity with request code 1300 on the 2nd, 5th and 7th successful
 * connection.
 */
package app.splash;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.VPN_Activity.VPN_RatingActivity;

import callbacks.CompletionCallback;
import errors.VpnException;

import preferences.PreferenceStore;

public class VpnConnectCallback implements CompletionCallback {
    public final VpnStartCallback owner;

    public VpnConnectCallback(VpnStartCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onError(VpnException vpnException) {
        Toast.makeText(owner.activity, "Error Connecting", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
        Toast.makeText(owner.activity, "VPN Connected", Toast.LENGTH_SHORT).show();

        int countConnection = PreferenceStore.getInt("countConnection", 0);
        countConnection++;
        SharedPreferences.Editor editorCounter = PreferenceStore.getSharedPrefs().edit();
        editorCounter.putInt("countConnection", countConnection);
        // apply() updates the in-memory value at once, so the reads just below already see the
        // incremented count.
        editorCounter.apply();

        if (!PreferenceStore.getSharedPrefs().getBoolean("isRate", false)) {
            // Example: with isRate false, a fifth success stores 5 and opens the rating screen,
            // while a sixth stores 6 and opens nothing.
            if (PreferenceStore.getInt("countConnection", 0) == 2
                    || PreferenceStore.getInt("countConnection", 0) == 5
                    || PreferenceStore.getInt("countConnection", 0) == 7) {
                Intent intent = new Intent(owner.activity, VPN_RatingActivity.class);
                owner.activity.startActivityForResult(intent, 1300);
            }
        }
    }
}
