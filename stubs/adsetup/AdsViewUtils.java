// Stand-in for the Google Mobile Ads SDK: readable name (AdsClass6 set) of MobileAds (y4.b).
package adsetup;

import android.content.Context;

public class AdsViewUtils extends y4.b {
    public static void addTestDevice(Context context) {
        k(context);
    }
}
