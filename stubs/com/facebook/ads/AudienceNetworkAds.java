// Stand-in for the Facebook Audience Network SDK: AudienceNetworkAds, the SDK start-up call.
// The stand-in's ads need no set-up, so there is nothing to start.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    public static void initialize(Context context) {
    }
}
