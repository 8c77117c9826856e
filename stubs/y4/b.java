// Stand-in for the Google Mobile Ads SDK: MobileAds (y4.b); initialising reports completion to its listener.
package y4;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import d5.c_2;

public class b {
    /** initialize */
    public static void k(Context context) {
        l(context, null);
    }

    /** initialize, then report completion */
    public static void l(Context context, final c_2 listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.a(new d5.b());
                }
            }
        });
    }
}
