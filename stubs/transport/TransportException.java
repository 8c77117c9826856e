// Stand-in for the VPN SDK's TransportException: a transport error with its code.
package transport;

import errors.VpnException;

public class TransportException extends VpnException {
    public final int errorCode;

    public TransportException(int errorCode) {
        super("Transport error " + errorCode);
        this.errorCode = errorCode;
    }
}
