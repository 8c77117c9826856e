// Stand-in for the Google Mobile Ads SDK: FullScreenContentCallback (z4.l_2).
package z4;

public abstract class l_2 {
    /** Dismissed. */
    public void a() {
    }

    /** Failed to show. */
    public void b(a error) {
    }

    /** Impression. */
    public void c() {
    }

    /** Shown. */
    public void d() {
    }
}
