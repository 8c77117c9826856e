// Stand-in for the VPN SDK's PartnerApiException: an error answered by the SDK backend, with its
// content code (e.g. "NOT_AUTHORIZED"). It is no VpnException, so VPN_MainActivity.showError
// gives it its own message.
package com.anchorfree.sdk.exceptions;

public class PartnerApiException extends Exception {
    private final String content;

    public PartnerApiException(String content) {
        super("Partner API error: " + content);
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
