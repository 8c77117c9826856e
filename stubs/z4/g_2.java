// Stand-in for the Google Mobile Ads SDK: AdSize (z4.g_2), an adaptive banner size in dp.
package z4;

import android.content.Context;

public class g_2 {
    public final int height;

    public g_2(int height) {
        this.height = height;
    }

    /** Anchored adaptive banner size for a width in dp: the banner spans the width, 50 dp high. */
    public static g_2 a(Context context, int widthDp) {
        return new g_2(50);
    }
}
