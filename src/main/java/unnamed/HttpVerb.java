package unnamed;

import io.ktor.http.HttpMethod;

/** The method a request builder starts with (GET). */
public final class HttpVerb {

    public static final HttpMethod defaultVerb = HttpMethod.Companion.getGet();

    private HttpVerb() {
    }
}
