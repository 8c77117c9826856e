// Stand-in for Play Billing's acknowledge task (obfuscated m4.t_2): asks the connected store to
// acknowledge the purchase token and reports the result to the listener on the main thread.
package m4;

import java.util.concurrent.Callable;

import billingclient.BillingClientImpl;

public class t_2 implements Callable<Void> {

    public final BillingClientImpl client;
    public final b listener;

    public t_2(BillingClientImpl client, a params, b listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public Void call() {
        final g_2 result = client.service != null ? o_2.k : o_2.l;
        client.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.a(result);
            }
        });
        return null;
    }
}
