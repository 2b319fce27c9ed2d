package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

/**
 * Application call interceptors (suspend, context, subject); kind picks which.
 */
public final class RenderFlag implements Function3 {
    public final byte kind;
    private final Function3 delegate;

    public RenderFlag(int arity, Continuation completion, byte kind) {
        this.kind = kind;
        switch (kind) {
            case 0:
                // Fallback: answers 404 (or the set status) when nothing handled the call.
                this.delegate = KtorInterceptors.create("io.ktor.server.engine.BaseApplicationEngineKt$installDefaultInterceptors$1");
                break;
            case 1:
                // Call: rejects a request with more than one Host header.
                this.delegate = KtorInterceptors.create("io.ktor.server.engine.BaseApplicationEngineKt$installDefaultInterceptors$2");
                break;
            default:
                throw new IllegalArgumentException("RenderFlag: no case " + kind);
        }
    }

    @Override
    public final Object invoke(Object context, Object subject, Object continuation) {
        return this.delegate.invoke(context, subject, continuation);
    }
}
