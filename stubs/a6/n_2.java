// Stand-in for the Google Mobile Ads SDK: the native loader service (a6.n_2).
package a6;

import android.os.RemoteException;

public interface n_2 {
    /** Starts the load for a converted request. */
    void U(Object request) throws RemoteException;

    default void loadAd(Object request) throws RemoteException {
        U(request);
    }
}
