package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * The failures of the type resolver and the layout queues, each thrown with the message the
 * library builds. None of them returns normally.
 */
public final class Problems {

    private Problems() {
    }

    /** A when over an enum that met a value it does not list. */
    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }

    /** An argument that is wrong, named between a prefix and a suffix. */
    public static void failWithParts(String prefix, Object subject, String suffix) {
        throw new IllegalArgumentException(prefix + subject + suffix);
    }

    /** A state the code does not handle; the message is the prefix followed by the subject. */
    public static void failFor(Object subject, String prefix) {
        throw new IllegalStateException(prefix + subject);
    }
}
