package app.ads2;

/**
 * Empty d5.c_2 implementation; the status argument is ignored.
 */
public final class NoOpAdListener implements d5.c_2 {
    @Override
    public void a(d5.b status) {
    }
}
