// Stand-in for the Google Mobile Ads SDK: NativeAd (l5.b) and OnNativeAdLoadedListener (l5.b.c_2); the ad also
// answers to l5.LoadedNativeAd, nativead.LoadedNativeAd and com.google.android.gms.ads.nativead.NativeAd.
package l5;

public class b implements LoadedNativeAd, nativead.LoadedNativeAd {
    public final String adUnitId;

    public b(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    @Override
    public String getHeadline() {
        return "Ad: " + adUnitId;
    }

    public interface c_2 {
        /** Native ad loaded. */
        void a(b ad);
    }
}
