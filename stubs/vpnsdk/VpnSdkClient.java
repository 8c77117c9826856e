// Stand-in for the VPN SDK client: one VPN state per client, its login, its listeners, its
// transports and its server list. getVpn() gives the VPN handle, getBackend() the backend.
// Every callback is posted to the main thread.
package vpnsdk;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import callbacks.VpnStateListener;
import vpnstate.VpnState;

public class VpnSdkClient {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final List<String> servers = new ArrayList<>(Arrays.asList(
            "us", "ca", "gb", "de", "fr", "nl", "jp", "sg", "au", "se"));
    public final List<String> transports = new ArrayList<>();
    public final ListenerRegistry registry = new ListenerRegistry(this);
    public final VpnBackend backend = new VpnBackend(this);
    public final VpnService vpn = new VpnService(this);
    public VpnState state = VpnState.IDLE;
    public boolean loggedIn;

    public VpnSession getVpn() {
        return vpn;
    }

    public VpnBackend getBackend() {
        return backend;
    }

    /**
     * Moves to the state and tells every registered listener, on the main thread.
     */
    public void setState(final VpnState newState) {
        state = newState;
        List<VpnStateListener> listeners;
        synchronized (registry.listeners) {
            listeners = new ArrayList<>(registry.listeners);
        }
        for (final VpnStateListener listener : listeners) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onVpnStateChanged(newState);
                }
            });
        }
    }
}
