// Stand-in for the Facebook Audience Network SDK: the load its interstitial, rewarded video and native
// ads share. A non-empty placement id loads a placeholder ad built from that id, an empty one fails
// with an AdError; the answer comes once, posted to the main thread, unless the ad was used up first.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

abstract class LoadableAd implements Ad {
    final Context context;
    final String placementId;
    boolean loaded;
    boolean invalidated;

    LoadableAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    void load(final AdListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (invalidated) {
                    return;
                }
                if (placementId == null || placementId.isEmpty()) {
                    listener.onError(LoadableAd.this, new AdError("No fill: empty placement id"));
                } else {
                    loaded = true;
                    listener.onAdLoaded(LoadableAd.this);
                }
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /** A shown or destroyed ad is used up and cannot be shown again. */
    public boolean isAdInvalidated() {
        return invalidated;
    }

    /** Drops the ad: a load still pending answers no more. */
    public void destroy() {
        loaded = false;
        invalidated = true;
    }
}
