// Stand-in for Play Billing's internal log helper under the app's readable name (e6.a is the same
// under its obfuscated name): verbose and warning lines, and the response code and debug message
// of a store's answer bundle (RESPONSE_CODE, DEBUG_MESSAGE).
package logging;

import android.os.Bundle;
import android.util.Log;

public class Logger {

    public static void verbose(String tag, String message) {
        Log.v(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static int getResponseCode(Bundle bundle, String tag) {
        if (bundle == null) {
            warn(tag, "Unexpected null bundle received!");
            return 6;
        }
        Object code = bundle.get("RESPONSE_CODE");
        if (code == null) {
            verbose(tag, "getResponseCodeFromBundle() got null response code, assuming OK");
            return 0;
        }
        if (code instanceof Integer) {
            return (Integer) code;
        }
        warn(tag, "Unexpected type for bundle response code: " + code.getClass().getName());
        return 6;
    }

    public static String getDebugMessage(Bundle bundle, String tag) {
        if (bundle == null) {
            warn(tag, "Unexpected null bundle received!");
            return "";
        }
        Object message = bundle.get("DEBUG_MESSAGE");
        return message instanceof String ? (String) message : "";
    }
}
