// Stand-in for the Google Mobile Ads SDK: readable name of a loader build error (implemented by a6.z1_2).
package a6;

public interface AdErrorHolder {
}
