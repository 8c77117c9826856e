// Stand-in for the Google Mobile Ads SDK: the AdLoader.Builder factory (a6.bu2) for one native ad unit.
package a6;

import android.content.Context;

public class bu2 {
    public final String adUnitId;

    public bu2(fu2 settings, Context context, String adUnitId, jd params) {
        this.adUnitId = adUnitId;
    }

    /** Creates the builder (a q_2). */
    public Object d(Context context, boolean flag) {
        return new q_2(adUnitId);
    }
}
