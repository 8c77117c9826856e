// Stand-in for the VPN SDK's VpnException: the readable name of the SDK error w3.n_2, base of the
// VPN-side errors.
package errors;

import w3.n_2;

public class VpnException extends n_2 {

    public VpnException(String message) {
        super(message);
    }
}
