// Stand-in for the VPN SDK backend of a client (getBackend()): login and isLoggedIn.
package vpnsdk;

import callbacks.ResultCallback;

public class VpnBackend {
    public final VpnSdkClient client;

    public VpnBackend(VpnSdkClient client) {
        this.client = client;
    }

    public void isLoggedIn(final ResultCallback<Boolean> callback) {
        final boolean loggedIn = client.loggedIn;
        client.handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onResult(loggedIn);
            }
        });
    }

    /**
     * Login: marks the client logged in and answers with the user.
     */
    public void login(AuthMethod auth, final ResultCallback<User> callback) {
        client.loggedIn = true;
        final User user = new User();
        client.handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onResult(user);
            }
        });
    }
}
