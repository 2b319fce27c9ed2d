package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine body launched to publish one loading or status message, picked by kind: the
 * launch-block form (CoroutineScope receiver) of the suspend function StringResourceLoader(kind)
 * in StringResourceLoader.kt, which holds the message for each kind.
 */
public final class StringResourceLoader implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final byte kind;

    /** arity (2) and completion (null) are the suspend-lambda constructor's; only kind is kept. */
    public StringResourceLoader(int arity, Continuation<? super Unit> completion, byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return StringResourceLoaderKt.StringResourceLoader(this.kind, continuation);
    }
}
