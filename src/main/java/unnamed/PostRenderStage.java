package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

/**
 * Pipeline interceptors (suspend, context, subject); kind picks which.
 */
public final class PostRenderStage implements Function3 {
    public final byte kind;
    private final Function3 delegate;

    public PostRenderStage(int arity, Continuation completion, byte kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                // receive AfterTransform: discards a body channel nobody transformed.
                this.delegate = KtorInterceptors.create("io.ktor.server.engine.DefaultTransformKt$installDefaultTransformations$3");
                break;
            default:
                throw new IllegalArgumentException("PostRenderStage: no case " + kind);
        }
    }

    @Override
    public final Object invoke(Object context, Object subject, Object continuation) {
        return this.delegate.invoke(context, subject, continuation);
    }
}
