// Stand-in for the Google Mobile Ads SDK: a native loader build error.
package adsinternal;

public class AdErrorHolder {
    public final String message;
    public final Throwable cause;

    public AdErrorHolder(String message, Throwable cause) {
        this.message = message;
        this.cause = cause;
    }
}
