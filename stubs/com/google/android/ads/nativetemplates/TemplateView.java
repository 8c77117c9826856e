// Stand-in for the Google native-ads templates: TemplateView, a view that shows a native ad's placeholder text.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;

public class TemplateView extends FrameLayout {
    public TemplateView(Context context) {
        super(context);
    }

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows only the headline; the real TemplateView also binds icon, body, media and call to
     * action.
     */
    public void setNativeAd(NativeAd ad) {
        removeAllViews();
        TextView text = new TextView(getContext());
        text.setText(ad.getHeadline());
        text.setGravity(Gravity.CENTER);
        addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }
}
