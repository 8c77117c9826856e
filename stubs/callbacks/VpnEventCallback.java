// Stand-in for the VPN SDK's default completion callback for SDK set-up calls: it logs the outcome.
package callbacks;

import android.util.Log;

import errors.VpnException;

public class VpnEventCallback {
    public static CompletionCallback callback = new CompletionCallback() {
        @Override
        public void onComplete() {
            Log.d("VpnEventCallback", "done");
        }

        @Override
        public void onError(VpnException e) {
            Log.w("VpnEventCallback", e);
        }
    };
}
