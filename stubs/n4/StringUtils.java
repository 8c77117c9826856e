// Stand-in for the Google Mobile Ads SDK: readable name (AdsClass1 set) of the native loader helpers (n4.a).
package n4;

import java.util.Set;

import a6.AppSettings;
import a6.fu2;
import a6.j1_2;
import a6.jd;
import a6.k1_2;
import a6.z1_2;

public class StringUtils extends a {
    public static k1_2 addTestDevice(Set<String> testDevices, String deviceId, j1_2 builder) {
        return v(testDevices, deviceId, builder);
    }

    public static z1_2 createErrorHolder(String message, Throwable cause) {
        return w(message, cause);
    }

    public static jd createRequestParams(AppSettings settings) {
        return x((fu2) settings);
    }
}
