// Stand-in for the VPN SDK's adapter from a status task to a result callback.
package vpnsdk;

import callbacks.ResultCallback;
import e3.a7_2;

public class VpnCallbackAdapter {
    public final ResultCallback<a7_2> callback;

    public VpnCallbackAdapter(ResultCallback<a7_2> callback) {
        this.callback = callback;
    }

    public void then(StatusTask task) {
        if (task.error != null) {
            callback.onError(task.error);
        } else {
            callback.onResult(task.result);
        }
    }
}
