// Stand-in for the VPN SDK's domain rules (obfuscated l3.a); c_2 is one rule: an action
// (e.g. "bypass") for the listed domain patterns. With no tunnel the stand-in applies no rule.
package l3;

import java.util.List;
import java.util.Map;

public class a {

    public static class c_2 {
        public c_2(String action, Map<String, Object> options, List<String> domains) {
        }
    }
}
