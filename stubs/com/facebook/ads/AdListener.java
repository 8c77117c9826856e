// Stand-in for the Facebook Audience Network SDK: AdListener, the load and interaction callbacks
// every ad of the network reports through (on the main thread).
package com.facebook.ads;

public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
