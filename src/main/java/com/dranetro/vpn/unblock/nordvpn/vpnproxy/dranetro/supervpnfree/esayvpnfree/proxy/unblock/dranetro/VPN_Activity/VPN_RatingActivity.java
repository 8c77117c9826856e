/*
 * Shows a rating prompt whose close, yes and no buttons are each wired to a listener that receives
 * this activity. rateIntentForUrl builds the VIEW intent for a store page, with this app's package
 * name as the id parameter. Back simply finishes the screen.
 */
package com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.VPN_Activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageButton;

import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.R;

import androidx.appcompat.app.AppCompatActivity;

import app.splash.RatingCancelClickListener;
import app.splash.RatingDismissClickListener;
import app.splash.RatingMarketClickListener;

public class VPN_RatingActivity extends AppCompatActivity {
    public ImageButton closeButton;
    public Button noButton,yesButton;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vpn_activity_rating);

        closeButton = findViewById(R.id.ib_close);
        yesButton = findViewById(R.id.btn_yes_rate);
        noButton = findViewById(R.id.btn_no);

        closeButton.setOnClickListener(new RatingCancelClickListener(this));
        yesButton.setOnClickListener(new RatingMarketClickListener(this));
        noButton.setOnClickListener(new RatingDismissClickListener(this));
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * A url U becomes "U?id=" followed by getPackageName(). NO_HISTORY keeps the opened page off
     * the back stack once the user leaves it, and NEW_DOCUMENT with MULTIPLE_TASK opens it as a
     * separate task each time.
     */
    public final Intent rateIntentForUrl(final String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse(String.format("%s?id=%s", url, getPackageName())));
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                | Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        return intent;
    }
}
