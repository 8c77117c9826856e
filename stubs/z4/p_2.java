// Stand-in for the Google Mobile Ads SDK: OnUserEarnedRewardListener (z4.p_2).
package z4;

public interface p_2 {
    void a(o5.a reward);
}
