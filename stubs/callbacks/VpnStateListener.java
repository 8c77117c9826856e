// Stand-in for the VPN SDK's VpnStateListener: hears every VPN state change.
package callbacks;

import errors.VpnException;
import vpnstate.VpnState;

public interface VpnStateListener {

    void onVpnStateChanged(VpnState state);

    void onVpnError(VpnException e);
}
