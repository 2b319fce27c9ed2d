package unnamed;

/**
 * The connection to the other device was lost (made locally by the channel, never sent).
 */
public final class PairLost extends ClientMessage {
    public static final PairLost INSTANCE = new PairLost();

    private PairLost() {
    }

    @Override
    public final String toString() {
        return "PairLost";
    }
}
