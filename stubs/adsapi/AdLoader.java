// Stand-in for the Google Mobile Ads SDK: readable name (AdsClass6 set) of AdLoader (z4.e_2).
package adsapi;

import android.content.Context;

import a6.n_2;
import adsinternal.AdRequestConverter;
import z4.e_2;

public class AdLoader extends e_2 {
    public final Context context;
    public final n_2 loaderService;
    public final AdRequestConverter requestConverter;

    public AdLoader(Context context, n_2 loaderService, AdRequestConverter requestConverter) {
        super(context, loaderService, requestConverter);
        this.context = context;
        this.loaderService = loaderService;
        this.requestConverter = requestConverter;
    }
}
