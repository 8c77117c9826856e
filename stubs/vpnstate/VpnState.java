// Stand-in for the VPN SDK's VpnState.
package vpnstate;

public enum VpnState {
    IDLE,
    CONNECTING_CREDENTIALS,
    CONNECTING_PERMISSIONS,
    CONNECTING_VPN,
    CONNECTED,
    PAUSED
}
