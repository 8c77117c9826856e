// Stand-in for the VPN SDK's TransportSettings: one transport the client may connect with.
package vpnsdk;

public class TransportSettings {
    public final String name;

    public TransportSettings(String name) {
        this.name = name;
    }
}
