// Stand-in for the Google Mobile Ads SDK: readable name of the native loader's request builder (a6.j1_2).
package a6;

import java.util.Set;

public class AdRequestBuilder extends j1_2 {
    public final Set<String> testDevices = d;
}
