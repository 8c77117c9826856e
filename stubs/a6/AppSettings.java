// Stand-in for the Google Mobile Ads SDK: readable name of the client settings (implemented by a6.fu2).
package a6;

public interface AppSettings {
}
