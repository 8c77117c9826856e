// Stand-in for the Google Mobile Ads SDK: readable name of AdListener (z4.c_2).
package z4;

public abstract class AdLoadFailedListener extends c_2 {
    @Override
    public void c(m_2 error) {
        onAdFailedToLoad(error);
    }

    public void onAdFailedToLoad(AdError2 error) {
    }
}
