// Stand-in for the VPN SDK's VPN handle type under its obfuscated name; it is vpnsdk.VpnSession.
package e3;

import vpnsdk.VpnSession;

public interface q7_2 extends VpnSession {
}
