// Stand-in for the VPN SDK's VPN controller of a client (also named e3.k4_2). No tunnel: it keeps
// the client's state. a(config, callback) starts: it walks CONNECTING_CREDENTIALS,
// CONNECTING_PERMISSIONS and CONNECTING_VPN to CONNECTED, one step every STEP_MS, for a country in
// the client's server list, and reports an error for any other. registerCallback(reason, callback)
// stops: it goes to IDLE and reports done.
package vpnsdk;

import com.anchorfree.sdk.SessionConfig;
import com.anchorfree.sdk.exceptions.PartnerApiException;

import errors.VpnException;
import vpnstate.VpnState;
import w3.n_2;

public class VpnService implements VpnSession {
    public static final long STEP_MS = 300;
    private static final VpnState[] STEPS = {VpnState.CONNECTING_CREDENTIALS,
            VpnState.CONNECTING_PERMISSIONS, VpnState.CONNECTING_VPN, VpnState.CONNECTED};

    public final VpnSdkClient client;
    public SessionConfig session;
    private u3.b pending;
    private Runnable step;

    public VpnService(VpnSdkClient client) {
        this.client = client;
    }

    /**
     * Starts a session with the config; the callback hears b() once CONNECTED, or a(error).
     */
    public void a(SessionConfig config, final u3.b callback) {
        n_2 error = null;
        if (!client.loggedIn) {
            error = new PartnerApiException("NOT_AUTHORIZED");
        } else if (client.state != VpnState.IDLE) {
            error = new VpnException("VPN is " + client.state);
        } else if (!client.transports.contains(config.transport)) {
            error = new VpnException("Unknown transport: " + config.transport);
        } else if (!client.servers.contains(config.country)) {
            error = new VpnException("No server for country: " + config.country);
        }
        if (error != null) {
            final n_2 failure = error;
            client.handler.post(new Runnable() {
                @Override
                public void run() {
                    callback.a(failure);
                }
            });
            return;
        }
        session = config;
        pending = callback;
        walk(0);
    }

    private void walk(final int index) {
        step = new Runnable() {
            @Override
            public void run() {
                step = null;
                client.setState(STEPS[index]);
                if (index + 1 < STEPS.length) {
                    walk(index + 1);
                } else {
                    u3.b done = pending;
                    pending = null;
                    done.b();
                }
            }
        };
        client.handler.postDelayed(step, STEP_MS);
    }

    /**
     * Stops the session (the SDK names this call registerCallback): IDLE, then b(). A start still
     * on its way hears a(error).
     */
    public void registerCallback(String reason, final u3.b callback) {
        if (step != null) {
            client.handler.removeCallbacks(step);
            step = null;
        }
        final u3.b cancelled = pending;
        pending = null;
        if (client.state != VpnState.IDLE) {
            client.setState(VpnState.IDLE);
        }
        client.handler.post(new Runnable() {
            @Override
            public void run() {
                if (cancelled != null) {
                    cancelled.a(new VpnException("Connection cancelled"));
                }
                callback.b();
            }
        });
    }
}
