// Stand-in for the Google Mobile Ads SDK: InterstitialAdLoadCallback (h5.b).
package h5;

import z4.m_2;

public abstract class b {
    /** Loaded; ad is an h5.a. */
    public void b(Object ad) {
    }

    /** Failed to load. */
    public void a(m_2 error) {
    }
}
