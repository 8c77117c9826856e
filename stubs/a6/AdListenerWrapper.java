// Stand-in for the Google Mobile Ads SDK: readable name of the AdListener wrapper (a6.ct2).
package a6;

import z4.c_2;

public class AdListenerWrapper extends ct2 {
    public AdListenerWrapper(c_2 listener) {
        super(listener);
    }
}
