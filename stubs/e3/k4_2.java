// Stand-in for the VPN SDK's VPN controller under its obfuscated name; it is vpnsdk.VpnService.
package e3;

import vpnsdk.VpnSdkClient;
import vpnsdk.VpnService;

public class k4_2 extends VpnService implements q7_2 {

    public k4_2(VpnSdkClient client) {
        super(client);
    }
}
