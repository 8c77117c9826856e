// Stand-in for the Google Mobile Ads SDK: the AdListener wrapper (a6.ct2).
package a6;

import z4.c_2;

public class ct2 {
    public final c_2 a;

    public ct2(c_2 listener) {
        this.a = listener;
    }
}
