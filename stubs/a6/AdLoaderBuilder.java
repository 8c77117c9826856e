// Stand-in for the Google Mobile Ads SDK: readable name of the AdLoader.Builder factory (a6.bu2).
package a6;

import android.content.Context;

public class AdLoaderBuilder extends bu2 {
    public AdLoaderBuilder(AppSettings settings, Context context, String adUnitId, AdRequestParams params) {
        super((fu2) settings, context, adUnitId, (jd) params);
    }

    public Object create(Context context, boolean flag) {
        return d(context, flag);
    }
}
