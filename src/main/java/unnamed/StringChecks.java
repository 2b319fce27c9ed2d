package unnamed;

/** Kotlin's CharSequence.isBlank() under the name CodecUtils calls it by; hands to StringHelpers. */
public final class StringChecks {
    private StringChecks() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringHelpers.isBlank(text);
    }
}
