// Stand-in for Play Billing's SKU-details timeout (obfuscated m4.z_2): reports a service timeout.
package m4;

public class z_2 implements Runnable {

    public final j_2 listener;

    public z_2(j_2 listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(o_2.m, null);
    }
}
