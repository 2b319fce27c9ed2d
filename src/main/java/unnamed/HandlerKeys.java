package unnamed;

import io.ktor.client.request.RequestBodyKt;
import io.ktor.util.AttributeKey;

/** The attribute key under which a ktor request keeps the type of its body (BodyTypeAttributeKey). */
public final class HandlerKeys {
    public static final AttributeKey HANDLER = RequestBodyKt.getBodyTypeAttributeKey();

    private HandlerKeys() {
    }
}
