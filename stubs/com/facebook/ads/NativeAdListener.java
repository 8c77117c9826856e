// Stand-in for the Facebook Audience Network SDK: NativeAdListener, the native ads' callbacks.
package com.facebook.ads;

public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}
