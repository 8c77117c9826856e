// Stand-in for the Google Mobile Ads SDK: AdSize, an adaptive banner size in dp.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    public final int height;

    public AdSize(int height) {
        this.height = height;
    }

    /** Anchored adaptive banner size for a width in dp: the banner spans the width, 50 dp high. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerSize(Context context, int widthDp) {
        return new AdSize(50);
    }
}
