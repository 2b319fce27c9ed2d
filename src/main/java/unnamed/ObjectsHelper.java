package unnamed;

/**
 * String-building and error helpers that the compiler split out of ComposeHelpers: each one
 * starts a StringBuilder with the given pieces, or makes the exception Kotlin's error() throws.
 */
public final class ObjectsHelper {
    private ObjectsHelper() {
    }

    /** Kotlin's error(message): the IllegalStateException for the caller to throw. */
    public static IllegalStateException f(String message) {
        return new IllegalStateException(message);
    }

    public static StringBuilder n(String a, int b, String c, int d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    public static StringBuilder p(String a, String b, String c, String d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }
}
