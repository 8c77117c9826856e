// Stand-in for the R8-merged helper p2.a (SDK side): Preconditions.checkNotNull (e) together with
// the SDK's preference store (n, o). The store is the app's default preferences file
// "<package>_preferences", the same file VPN_MyApplication hands to AppSettings.preferences.
package p2;

import android.content.Context;
import android.content.SharedPreferences;

import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.VPN_MyApplication;

public class a {

    /**
     * checkNotNull: returns the reference, or throws a NullPointerException with the message.
     */
    public static <T> T e(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }

    /**
     * Reads an int from the store, with a default for a missing key.
     */
    public static int n(String key, int defValue) {
        return o().getInt(key, defValue);
    }

    /**
     * The store: the default preferences file of the running application.
     */
    public static SharedPreferences o() {
        Context context = VPN_MyApplication.appContext;
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }
}
