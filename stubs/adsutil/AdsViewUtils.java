// Stand-in for the Google Mobile Ads SDK: readable name (main screen) of MobileAds (y4.b).
package adsutil;

import android.content.Context;

import adinit.AdConfigCallback;

public class AdsViewUtils extends y4.b {
    public static void showAdWithCallback(Context context, AdConfigCallback listener) {
        l(context, listener);
    }
}
