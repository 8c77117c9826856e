// Stand-in for the Google Mobile Ads SDK: the request converter of the native loader.
package adsinternal;

import android.content.Context;

public class AdRequestConverter {
    public static final AdRequestConverter INSTANCE = new AdRequestConverter();

    /** Converts a request for the loader service. */
    public Object convert(Context context, AdRequestHolder request) {
        return request;
    }
}
