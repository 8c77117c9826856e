// Stand-in for the Google Mobile Ads SDK: AdListener (z4.c_2).
package z4;

public abstract class c_2 {
    /** The ad failed to load. */
    public void c(m_2 error) {
    }

    /** The ad (banner) loaded. */
    public void f() {
    }
}
