/*
 * Shared stateless handle whose operations do nothing: dispose has no effect, there is no parent
 * job, and childCancelled returns false, so a child's cancellation is not taken over here.
 */
package unnamed;

import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;

public final class NonDisposableHandle implements DisposableHandle, ChildHandle {
    public static final NonDisposableHandle INSTANCE = new NonDisposableHandle();

    @Override
    public final boolean childCancelled(Throwable th) {
        return false;
    }

    @Override public final void dispose() {

    }

    @Override public final Job getParent() {

        return null;
    }

    @Override
    public final String toString() {
        return "NonDisposableHandle";
    }
}
