// Stand-in for the Google Mobile Ads SDK: readable name of the failed loader service (a6.y1_2).
package a6;

public class NativeAdAdapter extends y1_2 {
    public NativeAdAdapter(AdErrorHolder error) {
        super((z1_2) error);
    }
}
