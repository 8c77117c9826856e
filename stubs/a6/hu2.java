// Stand-in for the Google Mobile Ads SDK: the Mobile Ads singleton (a6.hu2) holding the client settings.
package a6;

public class hu2 {
    public static final hu2 g = new hu2();

    public final fu2 b = new fu2();
}
