// Stand-in for the VPN SDK's NotificationConfig: title and channel of the VPN notification. The
// stand-in SDK runs no VPN service, so it shows no notification and nothing reads them.
package com.anchorfree.sdk;

public class NotificationConfig {

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {

        public Builder title(String title) {
            return this;
        }

        public Builder channelId(String channelId) {
            return this;
        }

        public NotificationConfig build() {
            return new NotificationConfig();
        }
    }
}
