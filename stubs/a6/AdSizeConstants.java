// Stand-in for the Google Mobile Ads SDK: readable name of the request converter (a6.jt2).
package a6;

import android.content.Context;

public class AdSizeConstants extends jt2 {
    public static final AdSizeConstants INSTANCE = new AdSizeConstants();

    public Object create(Context context, AdRequestHolder request) {
        return a(context, (k1_2) request);
    }
}
