// Stand-in for the Google Mobile Ads SDK: InterstitialAd (h5.a). A non-empty unit id loads a placeholder ad;
// showing it opens the full-screen placeholder and reports shown, then dismissed when the user closes it.
package h5;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import adplaceholder.AdPlaceholderDialog;
import z4.f_2;
import z4.l_2;
import com.google.android.gms.ads.LoadAdError;

public class a {
    public final String adUnitId;
    public l_2 fullScreenContentCallback;

    public a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** load */
    public static void a(Context context, final String adUnitId, f_2 request, final b callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adUnitId == null || adUnitId.isEmpty()) {
                    callback.a(new LoadAdError(1, "Ad unit id is empty"));
                } else {
                    callback.b(new a(adUnitId));
                }
            }
        });
    }

    /** setFullScreenContentCallback */
    public void b(l_2 callback) {
        this.fullScreenContentCallback = callback;
    }

    /** show */
    public void d(Activity activity) {
        final l_2 callback = fullScreenContentCallback;
        boolean shown = AdPlaceholderDialog.show(activity, adUnitId, new AdPlaceholderDialog.Listener() {
            @Override
            public void onShown() {
                if (callback != null) {
                    callback.d();
                    callback.c();
                }
            }

            @Override
            public void onClosed() {
                if (callback != null) {
                    callback.a();
                }
            }
        });
        if (!shown && callback != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    callback.b(new com.google.android.gms.ads.AdError(0, "The activity cannot show the ad"));
                }
            });
        }
    }
}
