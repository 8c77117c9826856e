// Stand-in for the Google Mobile Ads SDK: the factory of AdLoader.Builder for one native ad unit.
package adsinternal;

import android.content.Context;

public class AdLoaderBuilderFactory {
    public final String adUnitId;

    public AdLoaderBuilderFactory(AppSettings settings, Context context, String adUnitId, AdRequestParams params) {
        this.adUnitId = adUnitId;
    }

    /** Creates the builder (an AdLoaderBuilder). */
    public Object create(Context context, boolean flag) {
        return new AdLoaderBuilder(adUnitId);
    }
}
