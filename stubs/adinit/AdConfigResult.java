// Stand-in for the Google Mobile Ads SDK: readable name of InitializationStatus (implemented by d5.b).
package adinit;

public interface AdConfigResult {
}
