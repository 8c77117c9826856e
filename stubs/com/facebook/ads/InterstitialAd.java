// Stand-in for the Facebook Audience Network SDK: InterstitialAd. It loads as LoadableAd does: a
// non-empty placement id loads a placeholder ad, an empty one fails. show() opens the full-screen
// placeholder (adplaceholder), reports displayed and the impression, and reports dismissed when the
// user closes it.
package com.facebook.ads;

import android.app.Activity;
import android.content.Context;

import adplaceholder.AdPlaceholderDialog;

public class InterstitialAd extends LoadableAd {
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
        super(context, placementId);
    }

    public InterstitialAdLoadConfigBuilder buildLoadAdConfig() {
        return new InterstitialAdLoadConfigBuilder();
    }

    public void loadAd(InterstitialLoadAdConfig config) {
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
                listener.onInterstitialDisplayed(InterstitialAd.this);
                listener.onLoggingImpression(InterstitialAd.this);
            }

            @Override
            public void onClosed() {
                listener.onInterstitialDismissed(InterstitialAd.this);
            }
        });
        return invalidated;
    }

    public static class InterstitialAdLoadConfigBuilder {
        private InterstitialAdListener listener;

        public InterstitialAdLoadConfigBuilder withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public InterstitialLoadAdConfig build() {
            return new InterstitialLoadAdConfig(listener);
        }
    }

    public static class InterstitialLoadAdConfig {
        final InterstitialAdListener listener;

        InterstitialLoadAdConfig(InterstitialAdListener listener) {
            this.listener = listener;
        }
    }
}
