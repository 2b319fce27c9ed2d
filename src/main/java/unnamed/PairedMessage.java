package unnamed;

/**
 * The pairing handshake: the partner sends the code it was given with its protocol version, and
 * the MAIN device answers with the same code and the side it shows.
 */
public final class PairedMessage extends ClientMessage {
    public final String code;
    public final Side side;
    public final int version;

    public PairedMessage(String code, Side side, int version) {
        this.code = code;
        this.side = side;
        this.version = version;
    }

    @Override
    public final String toString() {
        return "Paired(code=" + code + ", side=" + side + ", version=" + version + ")";
    }
}
