// Stand-in for the VPN SDK's connection status task (ListenerRegistry.getTask()): holds the status
// when connected, else an error, and runs a continuation on an executor.
package vpnsdk;

import java.util.concurrent.Executor;

import errors.VpnException;
import vpnstate.VpnState;

public class StatusTask {
    public final ConnectionStatus result;
    public final VpnException error;

    public StatusTask(VpnSdkClient client) {
        if (client.state == VpnState.CONNECTED) {
            result = new ConnectionStatus();
            error = null;
        } else {
            result = null;
            error = new VpnException("VPN is " + client.state);
        }
    }

    public Object continueWith(final VpnCallbackAdapter continuation, Executor executor, Object token) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                continuation.then(StatusTask.this);
            }
        });
        return null;
    }
}
