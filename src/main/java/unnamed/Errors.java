package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError;

/** Throw helpers that compiled Kotlin code calls at points that never return. */
public final class Errors {
    private Errors() {
    }

    /** The throw Kotlin puts after an exhaustive `when` whose value matched no branch. */
    public static void c() {
        throw new NoWhenBranchMatchedException();
    }

    /** kotlin-reflect's KotlinReflectionInternalError with the message followed by the value. */
    public static void t(Object value, String message) {
        throw new KotlinReflectionInternalError(message + value);
    }

    /** kotlin's error(message): an IllegalStateException with the message. */
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /**
     * kotlin-reflect's intersection-override check: an IllegalStateException naming the two
     * members, each in quotes.
     */
    public static void report(String message, Object first, String separator, Object second) {
        throw new IllegalStateException(message + first + separator + second + '\'');
    }
}
