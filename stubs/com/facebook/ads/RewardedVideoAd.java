// Stand-in for the Facebook Audience Network SDK: RewardedVideoAd. A non-empty placement id loads
// a placeholder ad built from that id, an empty one fails with an AdError; the answer comes once,
// posted to the main thread. show() opens the full-screen placeholder (adplaceholder) and reports
// the impression; when the user closes it, the reward (video completed) and then closed.
package com.facebook.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import adplaceholder.AdPlaceholderDialog;

public class RewardedVideoAd implements Ad {
    private final Context context;
    private final String placementId;
    private RewardedVideoAdListener listener;
    private boolean loaded;
    private boolean invalidated;

    public RewardedVideoAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public RewardedVideoAdLoadConfigBuilder buildLoadAdConfig() {
        return new RewardedVideoAdLoadConfigBuilder();
    }

    public void loadAd(RewardedVideoLoadAdConfig config) {
        listener = config.listener;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (invalidated) {
                    return;
                }
                if (placementId == null || placementId.isEmpty()) {
                    listener.onError(RewardedVideoAd.this, new AdError("No fill: empty placement id"));
                } else {
                    loaded = true;
                    listener.onAdLoaded(RewardedVideoAd.this);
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

    public boolean show() {
        if (!loaded || invalidated) {
            return false;
        }
        invalidated = AdPlaceholderDialog.show((Activity) context, placementId, new AdPlaceholderDialog.Listener() {
            @Override
            public void onShown() {
                listener.onLoggingImpression(RewardedVideoAd.this);
            }

            @Override
            public void onClosed() {
                listener.onRewardedVideoCompleted();
                listener.onRewardedVideoClosed();
            }
        });
        return invalidated;
    }

    /** Drops the ad: a load still pending answers no more. */
    public void destroy() {
        loaded = false;
        invalidated = true;
    }

    public static class RewardedVideoAdLoadConfigBuilder {
        private RewardedVideoAdListener listener;

        public RewardedVideoAdLoadConfigBuilder withAdListener(RewardedVideoAdListener listener) {
            this.listener = listener;
            return this;
        }

        public RewardedVideoLoadAdConfig build() {
            return new RewardedVideoLoadAdConfig(listener);
        }

        /** The same as build(); the app calls it under both names. */
        public RewardedVideoLoadAdConfig build_2() {
            return build();
        }
    }

    public static class RewardedVideoLoadAdConfig {
        final RewardedVideoAdListener listener;

        RewardedVideoLoadAdConfig(RewardedVideoAdListener listener) {
            this.listener = listener;
        }
    }
}
