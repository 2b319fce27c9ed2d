package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine body launched for one ensemble-session step, picked by type: the launch-block form
 * (CoroutineScope receiver) of the suspend function EnsembleSessionCoroutine(type) in
 * EnsembleSessionCoroutine.kt, which holds each step (0 stop, 1 start as conductor, 2 start as
 * performer, 3 the conductor ended the ensemble, 7 the start-up restore, ...).
 */
public class EnsembleSessionCoroutine implements Function2<CoroutineScope, Continuation<Object>, Object> {
    public final byte type;

    /** arity (2) and completion (null) are the suspend-lambda constructor's; only type is kept. */
    public EnsembleSessionCoroutine(int arity, Continuation<Object> completion, byte type) {
        this.type = type;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<Object> continuation) {
        // The restore step (7) runs in full from a launch: only a direct caller skips the pairing
        // restore by passing true.
        return EnsembleSessionCoroutineKt.EnsembleSessionCoroutine(this.type, false, continuation);
    }
}
