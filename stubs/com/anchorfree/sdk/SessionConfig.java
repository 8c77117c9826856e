// Stand-in for the VPN SDK's SessionConfig and its builder under the obfuscated names the app uses:
// b() builder, d = reason, o = transport fallback list, i = transport, b(String) = country,
// field b = domain rules, a() = build.
package com.anchorfree.sdk;

import java.util.ArrayList;
import java.util.List;

public class SessionConfig {
    public final String reason;
    public final String transport;
    public final List<String> transports;
    public final String country;
    public final List<l3.a.c_2> rules;

    SessionConfig(b builder) {
        this.reason = builder.d;
        this.transport = builder.i;
        this.transports = new ArrayList<>(builder.o);
        this.country = builder.country;
        this.rules = new ArrayList<>(builder.b);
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
