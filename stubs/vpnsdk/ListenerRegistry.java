// Stand-in for the VPN SDK's listener registry of the current client: its state listeners, the
// executor for continuations (the main thread) and the connection status task.
package vpnsdk;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import callbacks.VpnStateListener;

public class ListenerRegistry {
    public static final Executor executor = new Executor() {
        @Override
        public void execute(Runnable command) {
            new Handler(Looper.getMainLooper()).post(command);
        }
    };

    public final VpnSdkClient client;
    public final List<VpnStateListener> listeners = new ArrayList<>();

    public ListenerRegistry(VpnSdkClient client) {
        this.client = client;
    }

    public static ListenerRegistry getInstance() {
        return VpnSdk.client.registry;
    }

    public StatusTask getTask() {
        return new StatusTask(client);
    }
}
