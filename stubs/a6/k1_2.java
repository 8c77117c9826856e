// Stand-in for the Google Mobile Ads SDK: a built native ad request (a6.k1_2); also a6.AdRequestHolder and
// adsinternal.AdRequestHolder.
package a6;

import java.util.HashSet;
import java.util.Set;

public class k1_2 implements AdRequestHolder, adsinternal.AdRequestHolder {
    public final Set<String> testDevices;

    public k1_2(Set<String> testDevices) {
        this.testDevices = new HashSet<String>(testDevices);
    }
}
