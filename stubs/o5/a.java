// Stand-in for the Google Mobile Ads SDK: RewardItem (o5.a); also com.google.android.gms.ads.rewarded.RewardItem.
package o5;

import com.google.android.gms.ads.rewarded.RewardItem;

public class a implements RewardItem {
}
