// Stand-in for Play Billing's consume task (obfuscated m4.u_2): asks the connected store to
// consume the purchase token and reports the result to the listener on the main thread.
package m4;

import java.util.concurrent.Callable;

import billingclient.BillingClientImpl;

public class u_2 implements Callable<Void> {

    public final BillingClientImpl client;
    public final h_2 params;
    public final i_2 listener;

    public u_2(BillingClientImpl client, h_2 params, i_2 listener) {
        this.client = client;
        this.params = params;
        this.listener = listener;
    }

    @Override
    public Void call() {
        final g_2 result = client.service != null ? o_2.k : o_2.l;
        client.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.a(result, params.a);
            }
        });
        return null;
    }
}
