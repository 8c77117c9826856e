// Stand-in for the Google Mobile Ads SDK: the native loader service an AdLoader loads through.
package adsinternal;

import android.os.RemoteException;

public interface AdLoaderService {
    /** Starts the load for a converted request. */
    void loadAd(Object request) throws RemoteException;
}
