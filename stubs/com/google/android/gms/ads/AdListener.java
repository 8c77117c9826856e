// Stand-in for the Google Mobile Ads SDK: AdListener.
package com.google.android.gms.ads;

public abstract class AdListener {
    /** The ad failed to load. */
    public void onAdFailedToLoad(LoadAdError error) {
    }

    /** The ad (banner) loaded. */
    public void onAdLoaded() {
    }
}
