// Stand-in for the VPN SDK's adapter from a status task to a result callback.
package vpnsdk;

import callbacks.ResultCallback;

public class VpnCallbackAdapter {
    public final ResultCallback<ConnectionStatus> callback;

    public VpnCallbackAdapter(ResultCallback<ConnectionStatus> callback) {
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
