// Stand-in for the VPN SDK's ClientInfo: the client's backend address and carrier id. The stand-in
// SDK has no backend, so nothing reads them.
package com.anchorfree.partner.api;

public class ClientInfo {

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {

        public Builder baseUrl(String baseUrl) {
            return this;
        }

        public Builder carrierId(String carrierId) {
            return this;
        }

        public ClientInfo build() {
            return new ClientInfo();
        }
    }
}
