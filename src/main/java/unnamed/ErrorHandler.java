package unnamed;

import android.util.Log;
import io.ktor.events.EventDefinition;
import io.ktor.server.application.DefaultApplicationEventsKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * Base of small mutable node holders, and the checks the layout code shares: a warning for a
 * node handled in the wrong state, and the padding pair built from a horizontal and a vertical
 * inset.
 */
public class ErrorHandler {

    /** ktor's ApplicationStarting event: where an embedded server hooks its JVM shutdown hook in. */
    public static final EventDefinition DEFAULT = DefaultApplicationEventsKt.getApplicationStarting();

    /** PaddingValues(horizontal, vertical), whose mangled name Java source cannot spell. */
    private static final MethodHandle PADDING_VALUES = findPaddingValues();

    private static MethodHandle findPaddingValues() {
        try {
            return MethodHandles.publicLookup().findStatic(PaddingKt.class, "PaddingValues-YgX7TsA",
                    MethodType.methodType(PaddingValues.class, float.class, float.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("androidx.compose.foundation.layout.PaddingKt.PaddingValues", e);
        }
    }

    /** Reports a node handled in a state it should not be in; drawing goes on. */
    public static void warn(String message) {
        Log.w("Compose", message);
    }

    /** Padding of {@code horizontal} dp at start and end and {@code vertical} dp at top and bottom. */
    public static PaddingValues check(float horizontal, float vertical) {
        try {
            return (PaddingValues) PADDING_VALUES.invokeExact(horizontal, vertical);
        } catch (Throwable e) {
            throw ErrorHandler.<RuntimeException>sneakyThrow(e);
        }
    }

    /** Rethrows as is, checked or not, as Kotlin code does. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable e) throws T {
        throw (T) e;
    }
}
