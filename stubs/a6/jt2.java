// Stand-in for the Google Mobile Ads SDK: the request converter (a6.jt2).
package a6;

import android.content.Context;

public class jt2 {
    public static final jt2 a = new jt2();

    /** Converts a request for the loader service. */
    public Object a(Context context, k1_2 request) {
        return request;
    }
}
