// Stand-in for Play Billing's connection to the store's billing service (obfuscated m4.n_2, a thin
// subclass). The app binds it to the Play Store service itself; when the bind succeeds, the
// stand-in reports the setup result to the app's setup listener. There is no store it can talk to
// (whatever the binder): it reports billing unavailable (3). Only a test's store
// (BillingClientImpl.testStoreProducts) connects: then the client is ready.
package billingclient;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import logging.Logger;
import m4.e_2;
import m4.g_2;
import m4.o_2;

public class BillingServiceConnection implements ServiceConnection {

    public final Object lock = new Object();
    public e_2 stateListener;
    public boolean disconnected;
    public final BillingClientImpl client;

    public BillingServiceConnection(BillingClientImpl client, e_2 stateListener) {
        this.client = client;
        this.stateListener = stateListener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        Logger.verbose("BillingClient", "Billing service connected.");
        g_2 result;
        if (BillingClientImpl.testStoreProducts == null) {
            client.a_4 = 0;
            Logger.verbose("BillingClient", "Billing service unavailable on device.");
            result = o_2.c;
        } else {
            client.service = BillingClientImpl.testStoreProducts;
            client.subscriptionsSupported = client.extraBuyIntentParamsSupported = client.multiItemPurchaseSupported = true;
            client.billingApiV9Supported = client.billingApiV15Supported = client.offerIdTokenSupported = client.k = true;
            client.a_4 = 2;
            result = o_2.k;
        }
        e_2 listener;
        synchronized (lock) {
            listener = disconnected ? null : stateListener;
        }
        if (listener != null) {
            listener.a(result);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        Logger.warn("BillingClient", "Billing service disconnected.");
        client.service = null;
        client.a_4 = 0;
    }
}
