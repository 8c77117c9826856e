// Stand-in for the Google Mobile Ads SDK: public name of AdListener (the listener type is z4.c_2).
package com.google.android.gms.ads;

import z4.c_2;
import z4.m_2;

public abstract class AdListener extends c_2 {
    @Override
    public void c(m_2 error) {
        onAdFailedToLoad(error);
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
