/*
 * Shows the user's current plan. It reads the stored month count, expiry date and paid flag from
 * preferences and prints the expiry. It then labels the plan as a trial when the paid flag is
 * "trail", or as an N-month subscription otherwise.
 */
package com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.VPN_Premium;

import android.os.Bundle;
import android.widget.TextView;

import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.R;

import androidx.appcompat.app.AppCompatActivity;
import billing.ActivePlanBackListener;
import app.ads2.AppPreferences;

public class VPN_Active_Plan extends AppCompatActivity {

    public TextView txt_expiry,txt_plan;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vpn_active_plan);

        // The back control gets an ActivePlanBackListener built with this activity.
        findViewById(R.id.ll_back).setOnClickListener(new ActivePlanBackListener(this));

        txt_expiry = (TextView) findViewById(R.id.ll_expirey);
        txt_plan = (TextView) findViewById(R.id.ll_one);

        AppPreferences appPrefs = new AppPreferences(this);
        String month = appPrefs.getPreference("monthfinal");
        String day = appPrefs.getPreference("exdate");
        String paid = appPrefs.getPreference("paid");
        txt_expiry.setText("Expiry Date : "+day);

        // Only the exact value "trail" selects the trial label. Any other value, including the
        // "ok" written after a purchase, shows the "monthfinal" count; for example "3" gives " 3
        // Month Subscription".
        if(paid.equals("trail")) {
            txt_plan.setText("Trail Plan Active");
        } else {
            txt_plan.setText(" "+month+" Month Subscription");
        }
    }
}
