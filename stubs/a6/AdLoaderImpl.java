// Stand-in for the Google Mobile Ads SDK: readable name of AdLoader.Builder (implemented by a6.q_2).
package a6;

import android.os.RemoteException;

public interface AdLoaderImpl {
    void C2(ng listener) throws RemoteException;

    void p0(ct2 listener) throws RemoteException;

    n_2 b() throws RemoteException;

    default void addNativeAdListener(ng listener) throws RemoteException {
        C2(listener);
    }

    default void setAdListener(ct2 listener) throws RemoteException {
        p0(listener);
    }

    default n_2 build() throws RemoteException {
        return b();
    }
}
