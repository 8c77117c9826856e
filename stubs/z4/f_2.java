// Stand-in for the Google Mobile Ads SDK: AdRequest (z4.f_2) and its Builder (z4.f_2.a).
package z4;

public class f_2 {
    public f_2(a builder) {
    }

    public static class a {
        public a() {
        }
    }
}
