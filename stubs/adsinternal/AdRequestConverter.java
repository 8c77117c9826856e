// Stand-in for the Google Mobile Ads SDK: readable name (AdsClass6 set) of the request converter (a6.jt2).
package adsinternal;

import android.content.Context;

import a6.jt2;
import a6.k1_2;

public class AdRequestConverter extends jt2 {
    public static final AdRequestConverter INSTANCE = new AdRequestConverter();

    public Object convert(Context context, AdRequestHolder request) {
        return a(context, (k1_2) request);
    }
}
