package unnamed;

import io.ktor.http.HeadersBuilder;
import io.ktor.server.cio.CIOApplicationResponse;

/**
 * ktor CIO's CIOApplicationResponse as the app's copy of its response headers
 * (ColorStandards, the ResponseHeaders object) reads it: headers is the response's own header
 * builder, where appended headers collect until the response is sent.
 */
public class TaskOwner {
    public final CIOApplicationResponse response;
    public final HeadersBuilder headers;

    public TaskOwner(CIOApplicationResponse response) {
        this.response = response;
        this.headers = KtorInterceptors.headersBuilder(response);
    }
}
