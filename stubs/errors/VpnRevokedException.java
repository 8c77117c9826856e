// Stand-in for the VPN SDK's VpnRevokedException (the VPN permission was taken back).
package errors;

public class VpnRevokedException extends VpnException {

    public VpnRevokedException() {
        super("VPN permission revoked");
    }
}
