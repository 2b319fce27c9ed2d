package unnamed;

import io.ktor.client.plugins.HttpTimeoutKt;
import io.ktor.client.request.HttpRequestData;

/**
 * Maps a read failure of a response body to the error ktor reports for the request (the OkHttp
 * engine's mapExceptions): a socket timeout becomes ktor's SocketTimeoutException naming the request.
 */
public final class NetworkErrors {
    private NetworkErrors() {
    }

    /** The socket timeout error for request, with cause as its cause. */
    public static Throwable translate(HttpRequestData request, Throwable cause) {
        return HttpTimeoutKt.SocketTimeoutException(request, cause);
    }
}
