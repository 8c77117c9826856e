// Stand-in for the Google Mobile Ads SDK: readable name of the native-ad-loaded listener wrapper (a6.ng).
package a6;

import l5.b;

public class NativeAdListenerWrapper extends ng {
    public NativeAdListenerWrapper(b.c_2 listener) {
        super(listener);
    }
}
