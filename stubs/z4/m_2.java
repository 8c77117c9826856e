// Stand-in for the Google Mobile Ads SDK: LoadAdError (z4.m_2); also answers to the readable and public names
// z4.AdError2, adsapi.AdError2 and com.google.android.gms.ads.LoadAdError.
package z4;

public class m_2 extends a implements AdError2, adsapi.AdError2, com.google.android.gms.ads.LoadAdError {
    public m_2(int code, String message) {
        super(code, message);
    }
}
