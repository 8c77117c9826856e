// Stand-in for the Google Mobile Ads SDK: the native-ad-loaded listener wrapper (a6.ng).
package a6;

import l5.b;

public class ng {
    public final b.c_2 a;

    public ng(b.c_2 listener) {
        this.a = listener;
    }
}
