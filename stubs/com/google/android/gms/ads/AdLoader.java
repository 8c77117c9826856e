// Stand-in for the Google Mobile Ads SDK: AdLoader, the context, loader service and request converter of a
// native ad load.
package com.google.android.gms.ads;

import android.content.Context;

import adsinternal.AdLoaderService;
import adsinternal.AdRequestConverter;

public class AdLoader {
    public final Context context;
    public final AdLoaderService loaderService;
    public final AdRequestConverter requestConverter;

    public AdLoader(Context context, AdLoaderService loaderService, AdRequestConverter requestConverter) {
        this.context = context;
        this.loaderService = loaderService;
        this.requestConverter = requestConverter;
    }
}
