// Stand-in for the Google Mobile Ads SDK: readable name (AdsClass6 set) of the failed loader service (a6.y1_2).
package adsinternal;

import a6.y1_2;
import a6.z1_2;

public class AdLoaderImpl extends y1_2 {
    public AdLoaderImpl(AdErrorHolder error) {
        super((z1_2) error);
    }
}
