// Stand-in for the VPN SDK's VPN handle type (readable name; e3.q7_2 is its obfuscated name).
package vpnsdk;

public interface VpnSession {
}
