// Stand-in for the Google Mobile Ads SDK: helpers of the native loader.
package adsinternal;

import java.util.Set;

public class AdLoaderUtils {
    /** Adds a test device to the builder and builds the request. */
    public static AdRequestHolder buildRequestWithTestDevice(Set<String> testDevices, String deviceId,
            AdRequestBuilder builder) {
        testDevices.add(deviceId);
        return new AdRequestHolder();
    }

    /** Wraps a loader build failure. */
    public static AdErrorHolder createErrorHolder(String message, Throwable cause) {
        return new AdErrorHolder(message, cause);
    }

    /** Request parameters from the client settings. */
    public static AdRequestParams createRequestParams(AppSettings settings) {
        return new AdRequestParams();
    }
}
