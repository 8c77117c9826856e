// Stand-in for the Google Mobile Ads SDK: RewardedAdLoadCallback (o5.c_2).
package o5;

import z4.m_2;

public abstract class c_2 {
    /** Loaded; ad is an o5.b. */
    public void b(Object ad) {
    }

    /** Failed to load. */
    public void a(m_2 error) {
    }
}
