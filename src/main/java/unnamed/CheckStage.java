package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

/**
 * Pipeline interceptors (suspend, context, subject); kind picks which.
 */
public final class CheckStage implements Function3 {
    public final byte kind;
    private final Function3 delegate;

    public CheckStage(int arity, Continuation completion, byte kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                // receive Transform: the default body transformations (text, bytes, channel, multipart...).
                this.delegate = KtorInterceptors.create("io.ktor.server.engine.DefaultTransformKt$installDefaultTransformations$2");
                break;
            case 2:
                // ktor client's SaveBody plugin: saves a response body before the receive pipeline reads it.
                this.delegate = KtorInterceptors.create("io.ktor.client.plugins.DoubleReceivePluginKt$SaveBody$1$1");
                break;
            default:
                throw new IllegalArgumentException("CheckStage: no case " + kind);
        }
    }

    @Override
    public final Object invoke(Object context, Object subject, Object continuation) {
        return this.delegate.invoke(context, subject, continuation);
    }
}
