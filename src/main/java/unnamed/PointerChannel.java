package unnamed;

/** A pointer input handler's state as the velocity code reads it: the velocity tracker it feeds. */
public final class PointerChannel {
    public final Object tracker;

    public PointerChannel(Object tracker) {
        this.tracker = tracker;
    }
}
