// Stand-in for the SDK preference store the app reads and writes: the app's default preferences file
// "<package>_preferences", the same file VPN_MyApplication hands to AppSettings.preferences.
package preferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.VPN_MyApplication;

public class PreferenceStore {

    /**
     * Reads an int from the store, with a default for a missing key.
     */
    public static int getInt(String key, int defValue) {
        return getSharedPrefs().getInt(key, defValue);
    }

    /**
     * The store: the default preferences file of the running application.
     */
    public static SharedPreferences getSharedPrefs() {
        Context context = VPN_MyApplication.appContext;
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }
}
