package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The body of a shared task: runs the caller's suspend block (a function of its continuation) in
 * the task's coroutine, as a tail call.
 */
public final class SharedBlock implements Function2<CoroutineScope, Continuation<? super Object>, Object> {

    public final Function1<Object, Object> block;

    public final byte kind;

    public SharedBlock(Function1<Object, Object> block, Continuation<?> completion, byte kind) {
        this.block = block;
        this.kind = kind;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Object> continuation) {
        return block.invoke(continuation);
    }
}
