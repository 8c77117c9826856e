// Stand-in for the readable name of the preference part of p2.a (getSharedPrefs = p2.a.o()).
package prefs;

import android.content.SharedPreferences;

public class Preconditions extends p2.a {

    public static SharedPreferences getSharedPrefs() {
        return o();
    }
}
