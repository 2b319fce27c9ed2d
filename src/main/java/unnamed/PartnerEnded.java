package unnamed;

/**
 * The other device ended the pair.
 */
public final class PartnerEnded extends ClientMessage {
    public static final PartnerEnded INSTANCE = new PartnerEnded();

    private PartnerEnded() {
    }

    @Override
    public final String toString() {
        return "PartnerEnded";
    }
}
