// Stand-in for the VPN SDK's entry point: makes the client and sets its transports. There is no
// tunnel: the client only keeps its state (see VpnService); set-up, notification and log level need
// nothing.
package vpnsdk;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.sdk.NotificationConfig;

import java.util.List;

import callbacks.CompletionCallback;

public class VpnSdk {
    public static VpnSdkClient client;

    public static VpnSdkClient getInstance(ClientInfo clientInfo) {
        client = new VpnSdkClient();
        return client;
    }

    public static void initialize() {
    }

    public static void updateTransports(List<TransportSettings> transports, final CompletionCallback callback) {
        client.transports.clear();
        for (TransportSettings transport : transports) {
            client.transports.add(transport.name);
        }
        client.handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onComplete();
            }
        });
    }

    public static void updateNotification(NotificationConfig config) {
    }

    public static void setLogLevel(int level) {
    }
}
