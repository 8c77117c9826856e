// Stand-in for the Google Mobile Ads SDK: its logger (x5.a).
package x5;

import android.util.Log;

public class a {
    /** Warning. */
    public static void B1(String message, Throwable t) {
        Log.w("Ads", message, t);
    }

    /** Error. */
    public static void s1(String message, Throwable t) {
        Log.e("Ads", message, t);
    }
}
