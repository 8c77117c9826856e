// Stand-in for the Google Mobile Ads SDK: the client settings (a6.fu2); also a6.AppSettings and
// adsinternal.AppSettings.
package a6;

public class fu2 implements AppSettings, adsinternal.AppSettings {
}
