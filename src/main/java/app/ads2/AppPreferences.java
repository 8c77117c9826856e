/*
 * Reads and writes string settings in one private SharedPreferences file. The constructor fills
 * the static appContext that every read and write uses, so one instance must be built before any
 * static call.
 */
package app.ads2;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPreferences {

    public static Context appContext;
    public static Context context;

    public AppPreferences(Context context) {
        appContext = context;
        AppPreferences.context = context;
    }

    public String getPre(String key) { return getPreference(key); }

    public void putPre(String key, String value) { putPreference(key, value); }

    public static void putString(String key, String value) { putPreference(key, value); }

    public static String getPreference(String key) {
        SharedPreferences myPrefs = appContext.getSharedPreferences("appname_prefs", Context.MODE_PRIVATE);
        // A key that was never written yields "DNF" rather than null.
        return myPrefs.getString(key, "DNF");
    }

    public static void putPreference(String key, String value) {
        SharedPreferences myPrefs = appContext.getSharedPreferences("appname_prefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = myPrefs.edit();
        prefsEditor.putString(key, value);
        // apply saves in the background, and later reads in this process already see the new
        // value.
        prefsEditor.apply();
    }

}
