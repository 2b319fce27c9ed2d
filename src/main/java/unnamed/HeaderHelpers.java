package unnamed;

import io.ktor.http.HttpMessageBuilder;
import io.ktor.client.request.UtilsKt;

/** ktor's header(name, value) on a request builder. */
public final class HeaderHelpers {

    private HeaderHelpers() {
    }

    public static void header(HttpMessageBuilder builder, String name, Object value) {
        UtilsKt.header(builder, name, value);
    }
}
