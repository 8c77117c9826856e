// Stand-in for the VPN SDK's SessionConfig and its builder under the obfuscated names the app uses:
// b() builder, d = reason, o = transport fallback list, i = transport, b(String) = country,
// field b = domain rules, a() = build. The stand-in VPN (vpnsdk.VpnService) uses the transport and
// the country; with no tunnel, reason, fallbacks and rules go nowhere.
package com.anchorfree.sdk;

import java.util.ArrayList;
import java.util.List;

public class SessionConfig {
    public final String transport;
    public final String country;

    SessionConfig(b builder) {
        this.transport = builder.i;
        this.country = builder.country;
    }

    public static class b {
        public String d;
        public final List<String> o = new ArrayList<>();
        public String i;
        public final List<l3.a.c_2> b = new ArrayList<>();
        String country;

        public b b(String country) {
            this.country = country;
            return this;
        }

        public SessionConfig a() {
            return new SessionConfig(this);
        }
    }
}
