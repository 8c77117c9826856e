// Stand-in for the Google Mobile Ads SDK: readable name (AdsClass6 set) of the Mobile Ads singleton (a6.hu2).
package adsinternal;

import a6.hu2;

public class MobileAdsSingleton extends hu2 {
    public static final MobileAdsSingleton instance = new MobileAdsSingleton();

    public final AppSettings appSettings = g.b;
}
