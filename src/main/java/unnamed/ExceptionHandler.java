package unnamed;

import kotlinx.coroutines.DebugStringsKt;

/**
 * Debug-string helpers of the coroutine code.
 */
public final class ExceptionHandler {
    private ExceptionHandler() {
    }

    /** The object's identity hash in hex, as kotlinx.coroutines prints it after an '@'. */
    public static String hexAddress(Object object) {
        return DebugStringsKt.getHexAddress(object);
    }
}
