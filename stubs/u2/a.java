// Stand-in for the VPN SDK's authentication method (obfuscated u2.a), e.g. "anonymous". The
// stand-in's login takes any method.
package u2;

public class a {
    public a(String method) {
    }
}
