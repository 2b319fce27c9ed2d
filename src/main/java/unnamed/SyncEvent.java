package unnamed;

/**
 * The performer's connection to its conductor went up or down (the old event form).
 */
public final class SyncEvent implements SessionEvent {
    public final boolean connected;

    public SyncEvent(boolean connected) {
        this.connected = connected;
    }

    @Override
    public final String toString() {
        return "SyncEvent(connected=" + this.connected + ")";
    }
}
