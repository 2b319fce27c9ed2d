/*
 * Flow collector whose emit ignores the value and throws the stored throwable, checked or not.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ThrowingCallable implements FlowCollector {
    public final Throwable throwable;

    public ThrowingCallable(Throwable th) {
        this.throwable = th;
    }

    @Override // unnamed.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        // Passing the throwable through rethrow lets a checked one leave emit without a throws
        // clause; the RuntimeException return type only lets the call follow throw.
        try {
            throw this.throwable;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable is thrown unchanged.
        throw (T) thrown;
    }
}
