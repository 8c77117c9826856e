// Stand-in for the Google Mobile Ads SDK: readable name (AdsClass6 set) of the native listener wrapper (a6.ng).
package adsinternal;

import a6.ng;
import l5.b;

public class NativeAdListenerWrapper extends ng {
    public NativeAdListenerWrapper(b.c_2 listener) {
        super(listener);
    }
}
