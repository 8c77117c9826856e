// Stand-in for the VPN SDK's VPN handle type.
package vpnsdk;

public interface VpnSession {
}
