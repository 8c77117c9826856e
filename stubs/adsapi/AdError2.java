// Stand-in for the Google Mobile Ads SDK: readable name (AdsClass6 set) of LoadAdError (implemented by z4.m_2).
package adsapi;

public interface AdError2 {
}
