// Stand-in for Play Billing's acknowledge timeout (obfuscated m4.s_2): reports a service timeout.
package m4;

public class s_2 implements Runnable {

    public final b listener;

    public s_2(b listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(o_2.m);
    }
}
