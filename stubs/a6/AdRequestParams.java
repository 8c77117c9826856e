// Stand-in for the Google Mobile Ads SDK: readable name of the request parameters (implemented by a6.jd).
package a6;

public interface AdRequestParams {
}
