package unnamed;

import io.ktor.http.URLBuilder;
import io.ktor.http.URLParserKt;

/** ktor's URLBuilder.takeFrom(url string). */
public final class UrlHelpers {

    private UrlHelpers() {
    }

    public static URLBuilder takeFrom(URLBuilder builder, String url) {
        return URLParserKt.takeFrom(builder, url);
    }
}
