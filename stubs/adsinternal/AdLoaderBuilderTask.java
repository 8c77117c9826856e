// Stand-in for the Google Mobile Ads SDK: readable name (AdsClass6 set) of the AdLoader.Builder factory (a6.bu2).
package adsinternal;

import android.content.Context;

import a6.bu2;
import a6.fu2;
import a6.jd;

public class AdLoaderBuilderTask extends bu2 {
    public AdLoaderBuilderTask(AppSettings settings, Context context, String adUnitId, AdRequestParams params) {
        super((fu2) settings, context, adUnitId, (jd) params);
    }

    public Object execute(Context context, boolean flag) {
        return d(context, flag);
    }
}
