// Stand-in for the VPN SDK's VpnPermissionDeniedException (the user did not grant the VPN permission).
package errors;

public class VpnPermissionDeniedException extends VpnException {

    public VpnPermissionDeniedException() {
        super("VPN permission denied");
    }
}
