package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

/**
 * Send pipeline interceptors (suspend, context, subject); kind picks which.
 */
public final class BodyCheck implements Function3 {
    public final byte kind;
    private final Function3 delegate;

    public BodyCheck(int arity, Continuation completion, byte kind) {
        this.kind = kind;
        switch (kind) {
            case 0:
                // BodyTransformationCheckPostRender: fails a response not rendered to OutgoingContent.
                this.delegate = KtorInterceptors.create("io.ktor.server.engine.BaseApplicationEngineKt$installDefaultTransformationChecker$1");
                break;
            case 3:
                // send Render: renders default content types (text, bytes, channels...).
                this.delegate = KtorInterceptors.create("io.ktor.server.engine.DefaultTransformKt$installDefaultTransformations$1");
                break;
            default:
                throw new IllegalArgumentException("BodyCheck: no case " + kind);
        }
    }

    @Override
    public final Object invoke(Object context, Object subject, Object continuation) {
        return this.delegate.invoke(context, subject, continuation);
    }
}
