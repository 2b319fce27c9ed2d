package unnamed;

import kotlinx.coroutines.JobSupportKt;

/**
 * Outlined statics shared by merged lambdas.
 */
public final class ModifierFactory {
    private ModifierFactory() {
    }

    /** Whether the lifecycle logger writes its (trace level) messages. */
    public static boolean isLogEnabled(EngineLogger logger) {
        return logger.isEnabled();
    }

    /** A finished job's state with kotlinx's box for an incomplete result removed. */
    public static Object unboxState(Object state) {
        return JobSupportKt.unboxState(state);
    }

    /** The int array as a java.nio IntBuffer over it (IntBuffer.wrap). */
    public static java.nio.IntBuffer wrap(int[] array) {
        return java.nio.IntBuffer.wrap(array);
    }
}
