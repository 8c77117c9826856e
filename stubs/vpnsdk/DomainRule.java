// Stand-in for the VPN SDK's domain rule: an action (e.g. "bypass") for the listed domain patterns.
// With no tunnel the stand-in applies no rule.
package vpnsdk;

import java.util.List;
import java.util.Map;

public class DomainRule {
    public DomainRule(String action, Map<String, Object> options, List<String> domains) {
    }
}
