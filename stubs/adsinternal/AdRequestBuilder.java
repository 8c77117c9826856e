// Stand-in for the Google Mobile Ads SDK: the request builder of the native loader.
package adsinternal;

import java.util.HashSet;
import java.util.Set;

public class AdRequestBuilder {
    /** Test device ids. */
    public final Set<String> testDevices = new HashSet<String>();
}
