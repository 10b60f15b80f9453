package app.concurrent;

/** FAILED: the failed result of a receive that found the channel empty. */
public final class ChannelResults {
    public static final od.f_2 FAILED = new od.f_2();

    private ChannelResults() {
    }
}
