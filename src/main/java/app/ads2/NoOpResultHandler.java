package app.ads2;

public class NoOpResultHandler implements z4.p_2 {
    /**
     * The constructor argument is dropped and a() does nothing, so this chain ends.
     */
    public NoOpResultHandler(SecondaryBannerLoaderRetry secondaryBannerLoaderRetry) {
    }

    @Override
    public void a(o5.a result) {

    }
}
