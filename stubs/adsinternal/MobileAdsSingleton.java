// Stand-in for the Google Mobile Ads SDK: the Mobile Ads singleton holding the client settings.
package adsinternal;

public class MobileAdsSingleton {
    public static final MobileAdsSingleton instance = new MobileAdsSingleton();

    public final AppSettings appSettings = new AppSettings();
}
