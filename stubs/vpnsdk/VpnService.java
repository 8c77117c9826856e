// Stand-in for the VPN SDK's VPN controller of a client. No tunnel: it keeps the client's state.
// start(config, callback) walks CONNECTING_CREDENTIALS, CONNECTING_PERMISSIONS and CONNECTING_VPN to
// CONNECTED, one step every STEP_MS, for a country in the client's server list, and reports an error
// for any other. stop(reason, callback) goes to IDLE and reports done.
package vpnsdk;

import com.anchorfree.sdk.SessionConfig;

import callbacks.CompletionCallback;
import errors.VpnException;
import vpnstate.VpnState;

public class VpnService implements VpnSession {
    public static final long STEP_MS = 300;
    private static final VpnState[] STEPS = {VpnState.CONNECTING_CREDENTIALS,
            VpnState.CONNECTING_PERMISSIONS, VpnState.CONNECTING_VPN, VpnState.CONNECTED};

    public final VpnSdkClient client;
    public SessionConfig session;
    private CompletionCallback pending;
    private Runnable step;

    public VpnService(VpnSdkClient client) {
        this.client = client;
    }

    /**
     * Starts a session with the config; the callback hears onComplete() once CONNECTED, or
     * onError(error).
     */
    public void start(SessionConfig config, final CompletionCallback callback) {
        VpnException error = null;
        if (!client.loggedIn) {
            error = new VpnException("Not logged in");
        } else if (client.state != VpnState.IDLE) {
            error = new VpnException("VPN is " + client.state);
        } else if (!client.transports.contains(config.transport)) {
            error = new VpnException("Unknown transport: " + config.transport);
        } else if (!client.servers.contains(config.country)) {
            error = new VpnException("No server for country: " + config.country);
        }
        if (error != null) {
            final VpnException failure = error;
            client.handler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onError(failure);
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
                    CompletionCallback done = pending;
                    pending = null;
                    done.onComplete();
                }
            }
        };
        client.handler.postDelayed(step, STEP_MS);
    }

    /**
     * Stops the session: IDLE, then onComplete(). A start still on its way hears onError(error).
     */
    public void stop(String reason, final CompletionCallback callback) {
        if (step != null) {
            client.handler.removeCallbacks(step);
            step = null;
        }
        final CompletionCallback cancelled = pending;
        pending = null;
        if (client.state != VpnState.IDLE) {
            client.setState(VpnState.IDLE);
        }
        client.handler.post(new Runnable() {
            @Override
            public void run() {
                if (cancelled != null) {
                    cancelled.onError(new VpnException("Connection cancelled"));
                }
                callback.onComplete();
            }
        });
    }
}
