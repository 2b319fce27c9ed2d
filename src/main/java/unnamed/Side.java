package unnamed;

/**
 * Which page of a two-device spread this device shows: the MAIN device takes one side and its
 * partner the other. {@link #wire} is the form stored in the "session" preferences and sent in
 * announcements.
 */
public enum Side {
    LEFT("left"),
    RIGHT("right");

    public final String wire;

    Side(String wire) {
        this.wire = wire;
    }

    public final String getWire() {
        return this.wire;
    }

    /** The facing side: LEFT for RIGHT and RIGHT for LEFT. */
    public final Side getOther() {
        return this == LEFT ? RIGHT : LEFT;
    }

    /** The side whose wire form (or name) is value, ignoring case; null for null or anything else. */
    public static Side parse(String value) {
        if (value == null) {
            return null;
        }
        for (Side side : values()) {
            if (side.wire.equalsIgnoreCase(value) || side.name().equalsIgnoreCase(value)) {
                return side;
            }
        }
        return null;
    }
}
