// Stand-in for the VPN SDK's PartnerApiException: an error answered by the SDK backend, with its
// content code (e.g. "NOT_AUTHORIZED").
package com.anchorfree.sdk.exceptions;

import w3.n_2;

public class PartnerApiException extends n_2 {
    private final String content;

    public PartnerApiException(String content) {
        super("Partner API error: " + content);
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
