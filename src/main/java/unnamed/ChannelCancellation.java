package unnamed;

import kotlinx.io.RawSource;

/**
 * A read channel over a kotlinx-io source (ktor's RawSourceChannel): cause is set once, by the
 * first cancellation of its job, which then closes the source.
 */
public final class ChannelCancellation {
    public volatile ClosedCause cause;
    public final RawSource channel;

    public ChannelCancellation(RawSource channel) {
        this.channel = channel;
    }
}
