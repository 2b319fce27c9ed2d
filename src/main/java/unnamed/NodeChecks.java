package unnamed;

/** Compose ui's checkPrecondition failure: an IllegalStateException with the message. */
public final class NodeChecks {
    private NodeChecks() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
