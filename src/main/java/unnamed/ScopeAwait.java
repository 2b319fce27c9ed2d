package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * A suspend block over a captured argument, picked by kind. Kind 1 is the body that
 * compose-resources' rememberResourceState runs blocking for a resource's first value: it calls the
 * resource's load block with the remembered ResourceEnvironment.
 */
public final class ScopeAwait implements Function2 {
    public final Function2 block;
    public final Object argument;
    public final byte kind;

    public ScopeAwait(Function2 block, Object argument, Continuation completion, byte kind) {
        this.block = block;
        this.argument = argument;
        this.kind = kind;
    }

    /** invoke(scope, continuation): block(argument) in the caller's coroutine. */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        return this.block.invoke(this.argument, continuation);
    }
}
