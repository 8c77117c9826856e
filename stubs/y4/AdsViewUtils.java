// Stand-in for the Google Mobile Ads SDK: readable name (AdsClass1 set) of MobileAds (y4.b).
package y4;

import android.content.Context;

public class AdsViewUtils extends b {
    public static void prepareAdView(Context context) {
        k(context);
    }
}
