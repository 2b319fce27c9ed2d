package unnamed;

import java.time.Instant;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Small library helpers under the names their callers use.
 */
public final class Extensions {
    private Extensions() {
    }

    /** The Content-Length of a ktor response, or null when it has none (ktor's contentLength()). */
    public static Long contentLength(io.ktor.client.statement.HttpResponse response) {
        return io.ktor.http.HttpMessagePropertiesKt.contentLength(response);
    }

    /** kotlinx.coroutines' MutableStateFlow holding value. */
    public static <T> MutableStateFlow<T> mutableValueOf(T value) {
        return StateFlowKt.MutableStateFlow(value);
    }

    /** The moment millis milliseconds after the epoch. */
    public static Instant instantOfEpochMillis(long millis) {
        return Instant.ofEpochMilli(millis);
    }
}
