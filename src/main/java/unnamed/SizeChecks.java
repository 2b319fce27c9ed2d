package unnamed;

/** Compose's Size check as the drawing code calls it: kotlin's require(false) { message }. */
public final class SizeChecks {
    private SizeChecks() {
    }

    /** Always throws IllegalArgumentException with the message. */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
