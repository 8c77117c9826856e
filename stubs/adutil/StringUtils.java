// Stand-in for the Google Mobile Ads SDK: readable name (AdsClass6 set) of the native loader helpers (n4.a).
package adutil;

import java.util.Set;

import a6.fu2;
import a6.j1_2;
import a6.jd;
import a6.k1_2;
import a6.z1_2;
import adsinternal.AppSettings;

public class StringUtils extends n4.a {
    public static k1_2 buildRequestWithTestDevice(Set<String> testDevices, String deviceId, j1_2 builder) {
        return v(testDevices, deviceId, builder);
    }

    public static z1_2 createAdError(String message, Throwable cause) {
        return w(message, cause);
    }

    public static jd createRequestParams(AppSettings settings) {
        return x((fu2) settings);
    }
}
