// Stand-in for Play Billing's consume timeout (obfuscated m4.y_2): reports a service timeout.
package m4;

public class y_2 implements Runnable {

    public final i_2 listener;
    public final h_2 params;

    public y_2(i_2 listener, h_2 params) {
        this.listener = listener;
        this.params = params;
    }

    @Override
    public void run() {
        listener.a(o_2.m, params.a);
    }
}
