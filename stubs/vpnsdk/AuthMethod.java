// Stand-in for the VPN SDK's authentication method, e.g. "anonymous". The stand-in's login takes any
// method.
package vpnsdk;

public class AuthMethod {
    public AuthMethod(String method) {
    }
}
