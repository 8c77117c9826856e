// Stand-in for the Google Mobile Ads SDK: readable name of a built native ad request (implemented by a6.k1_2).
package a6;

public interface AdRequestHolder {
}
