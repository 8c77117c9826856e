// Stand-in for Play Billing's ProxyBillingActivity, which the buy flow starts to show the store's
// buy screen (extra BUY_INTENT) and whose outcome the store reports as the PURCHASES_UPDATED
// broadcast. There is no store buy screen on this device: it closes at once. A purchase can only
// arrive as that broadcast, and only a test sends it.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Bundle;

public class ProxyBillingActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
