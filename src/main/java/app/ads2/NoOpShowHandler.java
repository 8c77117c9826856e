package app.ads2;

public class NoOpShowHandler implements z4.p_2 {
    /**
     * Drops its argument; a() does nothing, so no load follows.
     */
    public NoOpShowHandler(PrimaryBannerFallbackLoader primaryBannerFallbackLoader) {
    }

    @Override
    public void a(o5.a result) {

    }
}
