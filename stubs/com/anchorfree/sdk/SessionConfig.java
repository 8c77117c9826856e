// Stand-in for the VPN SDK's SessionConfig and its Builder: the reason, the transport and its
// fallbacks, the country and the domain rules of a session. The stand-in VPN (vpnsdk.VpnService)
// uses the transport and the country; with no tunnel, reason, fallbacks and rules go nowhere.
package com.anchorfree.sdk;

import java.util.ArrayList;
import java.util.List;

import vpnsdk.DomainRule;

public class SessionConfig {
    public final String transport;
    public final String country;

    SessionConfig(Builder builder) {
        this.transport = builder.transport;
        this.country = builder.country;
    }

    public static class Builder {
        public String reason;
        public final List<String> fallbackTransports = new ArrayList<>();
        public String transport;
        public final List<DomainRule> domainRules = new ArrayList<>();
        String country;

        public Builder country(String country) {
            this.country = country;
            return this;
        }

        public SessionConfig build() {
            return new SessionConfig(this);
        }
    }
}
