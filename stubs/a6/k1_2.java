// Stand-in for the Google Mobile Ads SDK: a built native ad request (a6.k1_2); also a6.AdRequestHolder and
// adsinternal.AdRequestHolder.
package a6;

public class k1_2 implements AdRequestHolder, adsinternal.AdRequestHolder {
}
