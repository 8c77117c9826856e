// Stand-in for the Google Mobile Ads SDK: readable name (AdsClass6 set) of AdListener (z4.c_2).
package adsapi;

import z4.c_2;
import z4.m_2;

public abstract class AdLoadFailedListener extends c_2 {
    @Override
    public void c(m_2 error) {
        onAdFailedToLoad(error);
    }

    public void onAdFailedToLoad(AdError2 error) {
    }
}
