// Stand-in for the Google Mobile Ads SDK: AdLoader.Builder and the loader service it builds. A load with a
// non-empty unit id answers with a placeholder native ad, an empty one with an error.
package adsinternal;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoaderBuilder implements AdLoaderService {
    public final String adUnitId;
    public NativeAd.OnNativeAdLoadedListener nativeAdListener;
    public AdListener adListener;

    public AdLoaderBuilder(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void addNativeAdListener(NativeAdListenerWrapper listener) throws RemoteException {
        this.nativeAdListener = listener.listener;
    }

    public void setAdListener(AdListenerWrapper listener) throws RemoteException {
        this.adListener = listener.listener;
    }

    /** The loader service. */
    public AdLoaderService build() throws RemoteException {
        return this;
    }

    @Override
    public void loadAd(Object request) throws RemoteException {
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
