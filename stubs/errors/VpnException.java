// Stand-in for the VPN SDK's VpnException: the error its callbacks report, base of the VPN-side
// errors.
package errors;

public class VpnException extends Exception {

    public VpnException(String message) {
        super(message);
    }
}
