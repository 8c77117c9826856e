// Stand-in for the Facebook Audience Network SDK: RewardedVideoAdListener, the rewarded video's
// reward (video completed) and closed callbacks.
package com.facebook.ads;

public interface RewardedVideoAdListener extends AdListener {
    void onRewardedVideoCompleted();

    void onRewardedVideoClosed();
}
