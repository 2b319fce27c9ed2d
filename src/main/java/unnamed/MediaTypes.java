package unnamed;

import io.ktor.http.ContentType;

/** The content type of request bodies the API client sends (application/json). */
public final class MediaTypes {

    public static final ContentType defaultType = ContentType.Application.INSTANCE.getJson();

    private MediaTypes() {
    }
}
