package unnamed;

/**
 * The outcome of connecting to a found conductor: which conductor, and whether the connection was
 * made (the old event form).
 */
public final class ConnectedEvent implements SessionEvent {
    public final ConductorInfo conductor;
    public final boolean connected;

    public ConnectedEvent(ConductorInfo conductor, boolean connected) {
        this.conductor = conductor;
        this.connected = connected;
    }

    @Override
    public final String toString() {
        return "ConnectedEvent(conductor=" + this.conductor + ", connected=" + this.connected + ")";
    }
}
