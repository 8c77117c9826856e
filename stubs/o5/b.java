// Stand-in for the Google Mobile Ads SDK: RewardedAd (o5.b); also com.google.android.gms.ads.rewarded.RewardedAd.
// A non-empty unit id loads a placeholder ad; showing it opens the full-screen placeholder, and closing it earns
// the reward.
package o5;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardedAd;

import adplaceholder.AdPlaceholderDialog;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import z4.p_2;

public class b implements RewardedAd {
    public final String adUnitId;

    public b(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** load */
    public static void a(Context context, final String adUnitId, AdRequest request, final c_2 callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adUnitId == null || adUnitId.isEmpty()) {
                    callback.a(new LoadAdError(1, "Ad unit id is empty"));
                } else {
                    callback.b(new b(adUnitId));
                }
            }
        });
    }

    /** show */
    public void b(Activity activity, final p_2 listener) {
        AdPlaceholderDialog.show(activity, adUnitId, new AdPlaceholderDialog.Listener() {
            @Override
            public void onShown() {
            }

            @Override
            public void onClosed() {
                if (listener != null) {
                    listener.a(new a());
                }
            }
        });
    }

    @Override
    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        b(activity, listener);
    }
}
