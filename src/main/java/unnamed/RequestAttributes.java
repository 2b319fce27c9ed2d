package unnamed;

import io.ktor.client.request.HttpRequestKt;
import io.ktor.client.request.ResponseAdapter;
import io.ktor.util.AttributeKey;

/** ktor's ResponseAdapterAttributeKey, read when a request builder is made. */
public final class RequestAttributes {

    public static final AttributeKey<ResponseAdapter> adapterKey = HttpRequestKt.getResponseAdapterAttributeKey();

    private RequestAttributes() {
    }
}
