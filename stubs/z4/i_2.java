// Stand-in for the Google Mobile Ads SDK: AdView (z4.i_2), a banner; a load shows "Ad: <unit id>" in it.
package z4;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

public class i_2 extends FrameLayout {
    public String adUnitId;
    public AdListener adListener;
    public g_2 adSize;

    public i_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.adListener = listener;
    }

    public void setAdSize(g_2 size) {
        this.adSize = size;
    }

    /** loadAd */
    public void a(AdRequest request) {
        final String unitId = adUnitId;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (unitId == null || unitId.isEmpty()) {
                    if (adListener != null) {
                        adListener.onAdFailedToLoad(new LoadAdError(1, "Ad unit id is empty"));
                    }
                    return;
                }
                removeAllViews();
                TextView text = new TextView(getContext());
                text.setText("Ad: " + unitId);
                text.setGravity(Gravity.CENTER);
                int height = adSize == null ? LayoutParams.WRAP_CONTENT
                        : (int) (adSize.height * getResources().getDisplayMetrics().density);
                addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, height));
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }
        });
    }
}
