package unnamed;

import io.ktor.http.ContentType;
import io.ktor.http.ContentTypesKt;
import java.nio.charset.Charset;

/** ktor's ContentType.withCharset. */
public final class ContentTypes {

    private ContentTypes() {
    }

    public static ContentType withCharset(ContentType type, Charset charset) {
        return ContentTypesKt.withCharset(type, charset);
    }
}
