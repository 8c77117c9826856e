// Stand-in for the Google Mobile Ads SDK: public name of LoadAdError (implemented by z4.m_2).
package com.google.android.gms.ads;

public interface LoadAdError {
}
