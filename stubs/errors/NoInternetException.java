// Stand-in for the VPN SDK's NoInternetException.
package errors;

public class NoInternetException extends VpnException {

    public NoInternetException() {
        super("No internet connection");
    }
}
