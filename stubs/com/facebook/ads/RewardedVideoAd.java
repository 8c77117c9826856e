// Stand-in for the Facebook Audience Network SDK: RewardedVideoAd. It loads as LoadableAd does: a
// non-empty placement id loads a placeholder ad, an empty one fails. show() opens the full-screen
// placeholder (adplaceholder) and reports the impression; when the user closes it, the reward
// (video completed) and then closed.
package com.facebook.ads;

import android.app.Activity;
import android.content.Context;

import adplaceholder.AdPlaceholderDialog;

public class RewardedVideoAd extends LoadableAd {
    private RewardedVideoAdListener listener;

    public RewardedVideoAd(Context context, String placementId) {
        super(context, placementId);
    }

    public RewardedVideoAdLoadConfigBuilder buildLoadAdConfig() {
        return new RewardedVideoAdLoadConfigBuilder();
    }

    public void loadAd(RewardedVideoLoadAdConfig config) {
        listener = config.listener;
        load(listener);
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

    public static class RewardedVideoAdLoadConfigBuilder {
        private RewardedVideoAdListener listener;

        public RewardedVideoAdLoadConfigBuilder withAdListener(RewardedVideoAdListener listener) {
            this.listener = listener;
            return this;
        }

        public RewardedVideoLoadAdConfig build() {
            return new RewardedVideoLoadAdConfig(listener);
        }
    }

    public static class RewardedVideoLoadAdConfig {
        final RewardedVideoAdListener listener;

        RewardedVideoLoadAdConfig(RewardedVideoAdListener listener) {
            this.listener = listener;
        }
    }
}
