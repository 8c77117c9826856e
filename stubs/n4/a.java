// Stand-in for the Google Mobile Ads SDK: helpers of the native loader (n4.a).
package n4;

import java.util.Set;

import a6.fu2;
import a6.j1_2;
import a6.jd;
import a6.k1_2;
import a6.z1_2;

public class a {
    /** Adds a test device to the builder and builds the request. */
    public static k1_2 v(Set<String> testDevices, String deviceId, j1_2 builder) {
        testDevices.add(deviceId);
        return new k1_2();
    }

    /** Wraps a loader build failure. */
    public static z1_2 w(String message, Throwable cause) {
        return new z1_2(message, cause);
    }

    /** Request parameters from the client settings. */
    public static jd x(fu2 settings) {
        return new jd();
    }
}
