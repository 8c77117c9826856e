// Stand-in for the Google Mobile Ads SDK: the loader service left when building the loader failed; it loads
// nothing and logs its error.
package adsinternal;

import android.util.Log;

public class FailedAdLoaderService implements AdLoaderService {
    public final AdErrorHolder error;

    public FailedAdLoaderService(AdErrorHolder error) {
        this.error = error;
    }

    @Override
    public void loadAd(Object request) {
        Log.w("Ads", "Not loading: " + error.message, error.cause);
    }
}
