// Stand-in for the Google Mobile Ads SDK: OnInitializationCompleteListener (d5.c_2).
package d5;

public interface c_2 {
    void a(b status);
}
