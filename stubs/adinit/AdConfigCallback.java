// Stand-in for the Google Mobile Ads SDK: readable name of OnInitializationCompleteListener (d5.c_2).
package adinit;

public interface AdConfigCallback extends d5.c_2 {
    void onAdConfigured(AdConfigResult result);

    @Override
    default void a(d5.b status) {
        onAdConfigured(status);
    }
}
