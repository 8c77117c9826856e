package app.ads2;

/**
 * Same as NoOpAdListener: the status passed to a() is dropped.
 */
public final class NoOpBannerListener implements d5.c_2 {
    @Override
    public void a(d5.b status) {
    }
}
