// Stand-in for the VPN SDK's domain rules (obfuscated l3.a); c_2 is one rule: an action
// (e.g. "bypass") for the listed domain patterns.
package l3;

import java.util.List;
import java.util.Map;

public class a {

    public static class c_2 {
        public final String action;
        public final Map<String, Object> options;
        public final List<String> domains;

        public c_2(String action, Map<String, Object> options, List<String> domains) {
            this.action = action;
            this.options = options;
            this.domains = domains;
        }
    }
}
