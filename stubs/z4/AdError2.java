// Stand-in for the Google Mobile Ads SDK: readable name of LoadAdError (implemented by z4.m_2).
package z4;

public interface AdError2 {
}
