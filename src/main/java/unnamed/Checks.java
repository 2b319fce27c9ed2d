package unnamed;

import androidx.core.util.Preconditions;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.util.capitalizeDecapitalize.CapitalizeDecapitalizeKt;

/**
 * Precondition helpers (require and check failures, lateinit reads, androidx core's
 * Preconditions.checkNotNull) and two kotlin helpers, under the names their callers use.
 */
public final class Checks {

    private Checks() {
    }

    public static final void require(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void a(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void b(String message) {
        throw new IllegalStateException(message);
    }

    /**
     * Read of a lateinit property that was never set; always throws.
     */
    public static final void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /**
     * Returns the reference; a null one throws NullPointerException with the message.
     */
    public static final <T> T notNull(T reference, Object message) {
        return Preconditions.checkNotNull(reference, message);
    }

    public static final <T> T checkNotNull(T reference, Object message) {
        return Preconditions.checkNotNull(reference, message);
    }

    public static final boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * Upper-cases the first character when it is an ASCII letter, e.g. "kClass" gives "KClass".
     */
    public static final String asText(String name) {
        return CapitalizeDecapitalizeKt.capitalizeAsciiOnly(name);
    }
}
