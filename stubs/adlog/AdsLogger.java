// Stand-in for the Google Mobile Ads SDK: readable name (AdsClass6 set) of its logger (x5.a).
package adlog;

public class AdsLogger extends x5.a {
    public static void warn(String message, Throwable t) {
        B1(message, t);
    }

    public static void error(String message, Throwable t) {
        s1(message, t);
    }
}
