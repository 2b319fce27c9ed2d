package unnamed;

/**
 * Asks the partner to reset its screen (sent instead of the screens while the MAIN device reopens a score).
 */
public final class Ping extends ClientMessage {
    public static final Ping INSTANCE = new Ping();

    private Ping() {
    }

    @Override
    public final String toString() {
        return "Ping";
    }
}
