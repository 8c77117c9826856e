// Stand-in for the Google Mobile Ads SDK: readable name (AdsClass1 set) of its logger (x5.a).
package x5;

public class AdsLogger extends a {
    public static void logWarning(String message, Throwable t) {
        B1(message, t);
    }

    public static void logError(String message, Throwable t) {
        s1(message, t);
    }
}
