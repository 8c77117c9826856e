// Stand-in for the Google Mobile Ads SDK: AdRequest.Builder of the native loader (a6.j1_2).
package a6;

import java.util.HashSet;
import java.util.Set;

public class j1_2 {
    /** Test device ids. */
    public final Set<String> d = new HashSet<String>();
}
