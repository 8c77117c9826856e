// Stand-in for the Google Mobile Ads SDK: readable name of the Mobile Ads singleton (a6.hu2).
package a6;

public class MobileAdsSingleton extends hu2 {
    public static final MobileAdsSingleton instance = new MobileAdsSingleton();

    public final AppSettings settings = g.b;
}
