/*
 * Starts a trial without any purchase. It takes the trial length from AdConfig.trialDays and
 * computes an expiry that many days ahead. It then saves the trial flags, plan length and expiry
 * to AppPreferences, opens the splash screen and closes the premium screen.
 */
package billing;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.VPN_Activity.VPN_SplashActivity;
import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.VPN_Premium.VPN_Premium_Activity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.ads2.AdConfig;
import app.ads2.AppPreferences;

public final class TrialPlanListener implements View.OnClickListener {
    public final VPN_Premium_Activity activity;

    public TrialPlanListener(VPN_Premium_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.selectedPlan = AdConfig.trialDays;
        // trialDays must hold a whole number such as 7, or parseInt throws NumberFormatException
        // before anything is shown or saved.
        activity.planDays = Integer.parseInt(activity.selectedPlan);

        // Show trial activated message
        Toast.makeText(activity.getApplicationContext(), "Trial Successful", Toast.LENGTH_SHORT).show();

        // Get current date
        Date date = Calendar.getInstance().getTime();
        String formattedDate = new SimpleDateFormat("MM-dd-yyyy", Locale.getDefault()).format(date);

        // Calculate expiry date
        Date date__ = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date__);
        // Calendar.add rolls over month and year ends, so adding 7 days to the 28th of a 31-day
        // month gives the 4th of the next month.
        calendar.add(Calendar.DATE, activity.planDays);

        // Format expiry date
        Date enddate__ = calendar.getTime();
        String expirymonth = new SimpleDateFormat("MM-dd-yyyy", Locale.getDefault()).format(enddate__);

        // Save trial state to preferences
        AppPreferences.putPreference("paid", "trail");
        AppPreferences.putPreference("trail", "done");
        AppPreferences.putPreference("monthfinal", activity.selectedPlan);
        AppPreferences.putPreference("exdate", expirymonth);

        // Navigate to splash screen
        activity.startActivity(new Intent(activity, VPN_SplashActivity.class));
        // Finishing removes the premium screen, so going back from the splash screen does not
        // return to it.
        activity.finish();
    }
}
