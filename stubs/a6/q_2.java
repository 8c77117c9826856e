// Stand-in for the Google Mobile Ads SDK: AdLoader.Builder (a6.q_2) and the loader service it builds; also
// a6.AdLoaderImpl and adsinternal.AdLoaderBuilder. A load with a non-empty unit id answers with a placeholder
// native ad, an empty one with an error.
package a6;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class q_2 implements n_2, adsinternal.AdLoaderBuilder {
    public final String adUnitId;
    public NativeAd.OnNativeAdLoadedListener nativeAdListener;
    public AdListener adListener;

    public q_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** forNativeAd */
    @Override
    public void C2(ng listener) throws RemoteException {
        this.nativeAdListener = listener.a;
    }

    /** withAdListener */
    @Override
    public void p0(ct2 listener) throws RemoteException {
        this.adListener = listener.a;
    }

    /** build: the loader service */
    @Override
    public n_2 b() throws RemoteException {
        return this;
    }

    /** loadAd */
    @Override
    public void U(Object request) throws RemoteException {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adUnitId == null || adUnitId.isEmpty()) {
                    if (adListener != null) {
                        adListener.onAdFailedToLoad(new LoadAdError(1, "Ad unit id is empty"));
                    }
                } else if (nativeAdListener != null) {
                    nativeAdListener.onNativeAdLoaded(new NativeAd(adUnitId));
                }
            }
        });
    }
}
