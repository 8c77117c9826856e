// Stand-in for Play Billing's internal log helper under its obfuscated name e6.a
// (e = verbose, f = warn): it is logging.Logger.
package e6;

import logging.Logger;

public class a {

    public static void e(String tag, String message) {
        Logger.verbose(tag, message);
    }

    public static void f(String tag, String message) {
        Logger.warn(tag, message);
    }
}
