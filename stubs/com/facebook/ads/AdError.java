// Stand-in for the Facebook Audience Network SDK: AdError, the reason a load failed.
package com.facebook.ads;

public class AdError {
    private final String errorMessage;

    public AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    @Override
    public String toString() {
        return "AdError: " + errorMessage;
    }
}
