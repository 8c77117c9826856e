// Stand-in for the VPN SDK's authentication method (obfuscated u2.a), e.g. "anonymous".
package u2;

public class a {
    public final String method;

    public a(String method) {
        this.method = method;
    }
}
