package unnamed;

import java.io.Closeable;
import kotlin.io.CloseableKt;

/** kotlin's use {} ending under the name ActionDispatcher calls. */
public final class CloseableUtils {
    private CloseableUtils() {
    }

    /** Closes closeable after use; a close failure is added to cause as suppressed when there is one (kotlin closeFinally). */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
