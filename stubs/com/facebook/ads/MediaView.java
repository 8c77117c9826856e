// Stand-in for the Facebook Audience Network SDK: MediaView, the view that shows a native ad's
// icon. A plain FrameLayout, inflatable from XML; registerViewForInteraction puts the icon in it.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
