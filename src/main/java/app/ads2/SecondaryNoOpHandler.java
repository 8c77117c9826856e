package app.ads2;

public class SecondaryNoOpHandler implements z4.p_2 {
    /**
     * The argument is not kept and a() is empty; the chain stops here.
     */
    public SecondaryNoOpHandler(
            SecondaryBannerFallbackLoader secondaryBannerFallbackLoader) {
    }

    @Override
    public void a(o5.a result) {

    }
}
