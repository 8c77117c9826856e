// Stand-in for the Google Mobile Ads SDK: readable name (AdsClass6 set) of its null check, p2.Preconditions.checkNotNull
// (= p2.a.e).
package common;

public class Preconditions extends p2.Preconditions {
}
