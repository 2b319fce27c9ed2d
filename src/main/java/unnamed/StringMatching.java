package unnamed;

/** kotlin's String.equals(other, ignoreCase), null-safe on both sides. */
public final class StringMatching {
    private StringMatching() {
    }

    public static boolean equalsText(String text, String other, boolean ignoreCase) {
        return kotlin.text.StringsKt.equals(text, other, ignoreCase);
    }
}
