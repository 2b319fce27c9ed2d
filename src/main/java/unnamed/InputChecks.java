package unnamed;

/** Compose's throwIllegalArgumentException under the name CodecUtils.packRange calls it by. */
public final class InputChecks {
    private InputChecks() {
    }

    public static void fail(String message) {
        Assertions.failArgument(message);
    }
}
