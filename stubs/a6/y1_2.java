// Stand-in for the Google Mobile Ads SDK: the loader service left when building failed (a6.y1_2); it loads
// nothing and logs its error.
package a6;

import android.util.Log;

public class y1_2 implements n_2 {
    public final z1_2 error;

    public y1_2(z1_2 error) {
        this.error = error;
    }

    @Override
    public void U(Object request) {
        Log.w("Ads", "Not loading: " + error.message, error.cause);
    }
}
