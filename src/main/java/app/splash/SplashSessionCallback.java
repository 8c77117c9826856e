/*
 * Result handler for the anonymous login started by SplashStartRunnable. Success resets
 * CountryData.retryCount and runs SplashNavigationRunnable after a 100 ms delay. The first failure
 * restarts the splash activity, and any later failure shows the error message as a toast.
 */
package app.splash;

import android.content.Intent;
import android.os.Handler;
import android.widget.Toast;

import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.VPN_Activity.VPN_SplashActivity;

import callbacks.ResultCallback;
import data.CountryData;
import errors.VpnException;
import vpnsdk.User;

public class SplashSessionCallback implements ResultCallback<User> {
    public final VPN_SplashActivity activity;

    public SplashSessionCallback(VPN_SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(User result) {
        CountryData.retryCount = 0;
        // new Handler() binds to the current thread's Looper, so this must run on a thread that
        // has one, such as the main thread.
        new Handler().postDelayed(
                new SplashNavigationRunnable(this),
                100);

    }

    @Override
    public void onError(VpnException vpnException) {
        // restart the splash screen once before reporting the error
        if (CountryData.retryCount == 0) {
            CountryData.retryCount++;
            activity.startActivity(new Intent(activity, VPN_SplashActivity.class));
            activity.finish();
        } else {
            Toast.makeText(activity, vpnException.getMessage(), Toast.LENGTH_SHORT).show();
        }

    }
}
