/*
 * Decides where the splash screen goes once the VPN session exists. When AdConfig.planMode is
 * "on", it reads the stored "paid" and "exdate" preferences. A past expiry date clears the plan
 * preferences and shows a blocking dialog. The paid status then sets the ad flags, and the target
 * is VPN_Start_Activity; otherwise the target is VPN_MainActivity. Unless the expiry dialog is up,
 * it starts the target and finishes the splash activity.
 */
package app.splash;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.VPN_Activity.VPN_MainActivity;
import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.VPN_Premium.VPN_Premium_Activity;
import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.VPN_Start_Activity;

import app.ads2.AdConfig;
import app.ads2.AppPreferences;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;


public class SplashNavigationRunnable implements Runnable {

    public final SplashSessionCallback owner;

    public SplashNavigationRunnable(SplashSessionCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {

        // The instance is discarded; only its construction with the splash activity runs before
        // the static preference reads below.
        new AppPreferences(owner.activity);
        Intent intent;
        // Becomes true only when the expiry dialog is shown, and then stops the automatic
        // navigation at the end.
        boolean expired = false;
        if (AdConfig.planMode.equals("on")) {

            String paidid = AppPreferences.getPreference("paid");

            String monthfinal = AppPreferences.getPreference("exdate");


            Date c = Calendar.getInstance().getTime();
            SimpleDateFormat df = new SimpleDateFormat("MM-dd-yyyy", Locale.getDefault());
            String currEt = df.format(c);


            Date c2;
            // The MM-dd-yyyy pattern has no time part, so a parsed expiry is midnight at the start
            // of that day, and now.after(c2) is already true during the expiry day itself.
            SimpleDateFormat df2 = new SimpleDateFormat("MM-dd-yyyy");
            try {

                // A value that does not match the pattern throws ParseException, caught below, so
                // the expiry check is skipped and navigation continues normally.
                c2 = df2.parse(monthfinal);
                final Date now = new Date();
                if (now.after(c2)) {

                    // paidid was read before this reset, so the ad flags below still follow the
                    // old status in this run; the cleared values take effect on the next launch.
                    AppPreferences.putPreference("paid", "");
                    AppPreferences.putPreference("monthfinal", "");
                    AppPreferences.putPreference("exdate", "");

                    final AlertDialog.Builder alertDialog = new AlertDialog.Builder(owner.activity);
                    alertDialog.setTitle("Plan Expired!");
                    alertDialog.setMessage("Your is Plan Expired, Please Upgrade Your Plan.");
                    // Back and outside taps do not close the dialog, so the user must pick a
                    // button; both buttons finish the splash activity.
                    alertDialog.setCancelable(false);
                    alertDialog.setPositiveButton("Upgrade", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                            // With default launch modes, starting the start screen before the
                            // premium screen puts premium on top, so leaving premium returns to
                            // the start screen.
                            owner.activity.startActivity(new Intent(owner.activity, VPN_Start_Activity.class));
                            owner.activity.startActivity(new Intent(owner.activity, VPN_Premium_Activity.class));
                            owner.activity.finish();
                        }
                    });

                    alertDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                            owner.activity.startActivity(new Intent(owner.activity, VPN_Start_Activity.class));
                            owner.activity.finish();
                        }
                    });
                    alertDialog.create().show();
                    expired = true;
                }

            } catch (ParseException e) {
                e.printStackTrace();
            }


            // Unless paidMode is "paidon", "ok" turns ads off and "trail", "DNF" or "" turn them
            // on; any other value leaves adsEnabled as it was.
            if (!AdConfig.paidMode.equals("paidon")) {
                if (paidid.equals("ok")) {
                    AdConfig.adsEnabled = false;
                } else if (paidid.equals("trail")) {
                    AdConfig.adsEnabled = true;
                } else if (paidid.equals("DNF")) {
                    AdConfig.adsEnabled = true;
                } else if (paidid.equals("")) {
                    AdConfig.adsEnabled = true;
                }
            }

            // These checks apply regardless of paidMode, so "ok" disables ads and "trail" enables
            // them even in "paidon" mode.
            if (paidid.equals("ok")) {
                AdConfig.adsEnabled = false;
            }

            if (paidid.equals("trail")) {
                AdConfig.adsEnabled = true;
            }
            // The other three flags are copied from adsEnabled, so all four AdConfig ad flags hold
            // the same decision.
            AdConfig.enabled = AdConfig.adEnabled = AdConfig.isEnabled = AdConfig.adsEnabled;

            intent = new Intent(owner.activity, VPN_Start_Activity.class);
        } else {
            // With planMode off, no expiry is checked and the ad flags keep their current values.
            intent = new Intent(owner.activity, VPN_MainActivity.class);
        }

        // While the plan-expired dialog shows, its buttons move on.
        if (expired) {
            return;
        }
        owner.activity.startActivity(intent);
        owner.activity.finish();

    }
}
