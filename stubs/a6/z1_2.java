// Stand-in for the Google Mobile Ads SDK: a loader build error (a6.z1_2); also a6.AdErrorHolder and
// adsinternal.AdErrorHolder.
package a6;

public class z1_2 implements AdErrorHolder, adsinternal.AdErrorHolder {
    public final String message;
    public final Throwable cause;

    public z1_2(String message, Throwable cause) {
        this.message = message;
        this.cause = cause;
    }
}
