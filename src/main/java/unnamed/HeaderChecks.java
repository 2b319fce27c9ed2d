package unnamed;

import io.ktor.http.HttpHeaders;

/** ktor's header-name rules (io.ktor.http.HttpHeaders) as the merged header builder calls them. */
public final class HeaderChecks {
    /** The headers a request may not set itself (Content-Length, Transfer-Encoding). */
    public static final String[] UNSAFE_HEADERS = HttpHeaders.INSTANCE.getUnsafeHeaders();

    private HeaderChecks() {
    }

    /** Throws IllegalHeaderNameException for a name with a character a header name may not hold. */
    public static void checkName(String name) {
        HttpHeaders.INSTANCE.checkHeaderName(name);
    }

    /** Throws IllegalHeaderValueException for a value with a character a header value may not hold. */
    public static void checkValue(String value) {
        HttpHeaders.INSTANCE.checkHeaderValue(value);
    }
}
