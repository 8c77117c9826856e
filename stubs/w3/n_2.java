// Stand-in for the VPN SDK's error base class (obfuscated w3.n_2). errors.VpnException and
// com.anchorfree.sdk.exceptions.PartnerApiException are its kinds.
package w3;

public class n_2 extends Exception {

    public n_2(String message) {
        super(message);
    }
}
