// Stand-in for the VPN SDK's completion callback (obfuscated u3.b): b = done, a = error.
package u3;

import w3.n_2;

public interface b {

    void a(n_2 e);

    void b();
}
