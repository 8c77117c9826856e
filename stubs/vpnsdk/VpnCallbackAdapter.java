// Stand-in for the VPN SDK's adapter from a status task to a result callback (u3.a).
package vpnsdk;

import e3.a7_2;

public class VpnCallbackAdapter {
    public final u3.a<a7_2> callback;

    public VpnCallbackAdapter(u3.a<a7_2> callback) {
        this.callback = callback;
    }

    public void then(StatusTask task) {
        if (task.error != null) {
            callback.a(task.error);
        } else {
            callback.b(task.result);
        }
    }
}
