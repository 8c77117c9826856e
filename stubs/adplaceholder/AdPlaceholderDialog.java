// Stand-in for the ad networks' full-screen ad window (Google Mobile Ads, Facebook Audience Network):
// a full-screen placeholder dialog showing "Ad: <unit id>" and a Close button.
package adplaceholder;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class AdPlaceholderDialog {

    public interface Listener {
        void onShown();

        void onClosed();
    }

    /** Shows the placeholder over activity; returns false when the activity cannot show a window. */
    public static boolean show(Activity activity, String unitId, final Listener listener) {
        if (activity == null || activity.isFinishing()) {
            return false;
        }
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setCancelable(false);
        LinearLayout layout = new LinearLayout(dialog.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        TextView text = new TextView(dialog.getContext());
        text.setText("Ad: " + unitId);
        text.setTextSize(24);
        text.setGravity(Gravity.CENTER);
        layout.addView(text);
        Button close = new Button(dialog.getContext());
        close.setId(android.R.id.closeButton);
        close.setText("Close");
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.onClosed();
            }
        });
        layout.addView(close);
        dialog.setContentView(layout);
        dialog.show();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onShown();
            }
        });
        return true;
    }
}
