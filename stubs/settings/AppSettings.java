// Stand-in for the VPN SDK's AppSettings: its preference store and its three transports
// (hydra, openvpn_tcp, openvpn_udp).
package settings;

import android.content.SharedPreferences;

import vpnsdk.TransportSettings;

public class AppSettings {
    public static SharedPreferences preferences;

    public static void putValue(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public static TransportSettings hydraTransport() {
        return new TransportSettings("hydra");
    }

    public static TransportSettings openVpnTcpTransport() {
        return new TransportSettings("openvpn_tcp");
    }

    public static TransportSettings openVpnUdpTransport() {
        return new TransportSettings("openvpn_udp");
    }
}
