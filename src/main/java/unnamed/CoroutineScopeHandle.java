package unnamed;

import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.RememberObserver;
import kotlinx.coroutines.CoroutineScope;

/**
 * What a composable remembers for rememberCoroutineScope(): Compose's own scope canceller (a
 * scope bound to the composition, cancelled when the composition forgets it), held so that Kotlin
 * callers, which cannot name the runtime's published-internal class, can keep and read it.
 */
public final class CoroutineScopeHandle implements RememberObserver {
    private final CompositionScopedCoroutineScopeCanceller canceller;

    public CoroutineScopeHandle(CompositionScopedCoroutineScopeCanceller canceller) {
        this.canceller = canceller;
    }

    /** The scope that launches run in. */
    public CoroutineScope getCoroutineScope() {
        return canceller.getCoroutineScope();
    }

    @Override
    public void onRemembered() {
        canceller.onRemembered();
    }

    @Override
    public void onForgotten() {
        canceller.onForgotten();
    }

    @Override
    public void onAbandoned() {
        canceller.onAbandoned();
    }
}
