// Stand-in for the Google Mobile Ads SDK: readable name (AdsClass6 set) of the native request builder (a6.j1_2).
package adsinternal;

import java.util.Set;

import a6.j1_2;

public class AdRequestBuilder extends j1_2 {
    public final Set<String> testDevices = d;
}
