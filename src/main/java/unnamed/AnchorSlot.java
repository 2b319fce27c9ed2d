package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

/**
 * A measure the user picked while the mic follower runs (tapped on the score), waiting for the
 * follower to take it: page * 100000 + measure index, or -1 when none is waiting. The viewer writes
 * it; the follower takes it and puts -1 back in one step through UPDATER.
 */
public final class AnchorSlot {
    public static final AtomicIntegerFieldUpdater UPDATER = AtomicIntegerFieldUpdater.newUpdater(AnchorSlot.class, "position");

    public volatile int position = -1;
}
