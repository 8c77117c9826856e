// Stand-in for the VPN SDK's user returned by login (obfuscated z2.d_2).
package z2;

public class d_2 {
    public final u2.a auth;

    public d_2(u2.a auth) {
        this.auth = auth;
    }
}
