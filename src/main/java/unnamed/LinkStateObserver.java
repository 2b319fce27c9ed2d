package unnamed;

/**
 * A link's interaction state (foundation's LinkStateInteractionSourceObserver): counter holds
 * bits 1 focused, 2 hovered and 4 pressed.
 */
public final class LinkStateObserver {
    public final Counter counter;

    public LinkStateObserver(Counter counter) {
        this.counter = counter;
    }
}
