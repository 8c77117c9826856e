// Stand-in for Play Billing's purchases-updated broadcast manager (obfuscated m4.r_2; the client's
// broadcastManager): holds the receiver (b) and the context (a_4) the app registers it with.
package m4;

import android.content.Context;

import com.android.billingclient.api.PurchasesUpdatedListener;

public class r_2 {

    public final Context a_4;
    public final q_2 b;

    public r_2(Context context, PurchasesUpdatedListener listener) {
        this.a_4 = context;
        this.b = new q_2(this, listener);
    }

    /** Unregisters the receiver if it is registered. */
    public void destroy() {
        if (b.b) {
            a_4.unregisterReceiver(b);
            b.b = false;
        }
    }
}
