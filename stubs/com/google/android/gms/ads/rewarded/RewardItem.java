// Stand-in for the Google Mobile Ads SDK: public name of RewardItem (implemented by o5.a).
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
