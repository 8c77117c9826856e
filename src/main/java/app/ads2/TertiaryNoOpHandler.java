package app.ads2;

public class TertiaryNoOpHandler implements z4.p_2 {
    /**
     * Keeps nothing and ignores the result, ending this chain.
     */
    public TertiaryNoOpHandler(TertiaryBannerFallbackLoader tertiaryBannerFallbackLoader) {
    }

    @Override
    public void a(o5.a result) {

    }
}
