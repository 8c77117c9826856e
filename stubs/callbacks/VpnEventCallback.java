// Stand-in for the VPN SDK's default completion callback for SDK set-up calls: it logs the outcome.
package callbacks;

import android.util.Log;

import w3.n_2;

public class VpnEventCallback {
    public static u3.b callback = new u3.b() {
        @Override
        public void a(n_2 e) {
            Log.w("VpnEventCallback", e);
        }

        @Override
        public void b() {
            Log.d("VpnEventCallback", "done");
        }
    };
}
