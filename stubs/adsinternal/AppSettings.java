// Stand-in for the Google Mobile Ads SDK: readable name (AdsClass6 set) of the client settings (implemented
// by a6.fu2).
package adsinternal;

public interface AppSettings {
}
