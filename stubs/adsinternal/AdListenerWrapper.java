// Stand-in for the Google Mobile Ads SDK: readable name (AdsClass6 set) of the AdListener wrapper (a6.ct2).
package adsinternal;

import a6.ct2;
import z4.c_2;

public class AdListenerWrapper extends ct2 {
    public AdListenerWrapper(c_2 listener) {
        super(listener);
    }
}
