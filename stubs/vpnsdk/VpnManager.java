// Stand-in for the VPN SDK's VpnManager: the current client's state and its state listeners.
package vpnsdk;

import java.util.List;

import callbacks.ResultCallback;
import callbacks.VpnStateListener;
import vpnstate.VpnState;

/**
 * Needs VpnSdk.getInstance first, as both calls read VpnSdk.client; duplicate listeners are
 * skipped.
 */
public class VpnManager {

    public static void getVpnState(final ResultCallback<VpnState> callback) {
        final VpnSdkClient client = VpnSdk.client;
        client.handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onResult(client.state);
            }
        });
    }

    public static void addVpnStateListener(VpnStateListener listener) {
        List<VpnStateListener> listeners = ListenerRegistry.getInstance().listeners;
        synchronized (listeners) {
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
    }
}
