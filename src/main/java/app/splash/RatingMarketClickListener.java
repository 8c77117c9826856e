/*
 * Rate button handler. It first records isRate = true in the shared preferences, so
 * VpnConnectCallback stops opening the rating screen. It then opens the store listing through an
 * Intent built by the rating activity.
 */
package app.splash;

import android.content.ActivityNotFoundException;
import android.content.SharedPreferences;
import android.view.View;

import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.VPN_Activity.VPN_RatingActivity;

import preferences.PreferenceStore;

public final class RatingMarketClickListener implements View.OnClickListener {
    public final VPN_RatingActivity activity;

    public RatingMarketClickListener(VPN_RatingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        SharedPreferences.Editor editor = PreferenceStore.getSharedPrefs().edit();
        editor.putBoolean("isRate", true);
        // apply() writes to disk asynchronously but updates the in-memory value at once, so later
        // reads already see true.
        editor.apply();
        try {
            activity.startActivity(activity.rateIntentForUrl("market://details"));
        } catch (ActivityNotFoundException e) {
            // no store app installed, fall back to the web page
            activity.startActivity(activity.rateIntentForUrl("https://play.google.com/store/apps/details"));
        }
    }
}
