package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.StateFlow;
import org.jetbrains.compose.resources.StringResource;
import org.jetbrains.compose.resources.StringResourcesKt;

/**
 * Compose's composable functions called with an explicit composer, for the Kotlin objects that
 * the library screen's Kotlin parts call outside a composable context (Kotlin source can only call
 * a composable from another composable; the compiled forms take the composer and the changed
 * mask as their last arguments).
 */
public final class ComposeCalls {
    private ComposeCalls() {
    }

    /** LaunchedEffect(key, block): runs block in the composition's scope, restarted when key changes. */
    public static void launchedEffect(Composer composer, Function2<?, ?, ?> block, Object key) {
        EffectsKt.LaunchedEffect(key, (Function2) block, composer, 0);
    }

    /**
     * What rememberCoroutineScope() remembers: a scope bound to the composition, cancelled when it
     * leaves it. The caller remembers it.
     */
    public static CompositionScopedCoroutineScopeCanceller coroutineScope(Composer composer) {
        return new CompositionScopedCoroutineScopeCanceller(
                EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer));
    }

    /** StateFlow.collectAsState(): the flow's current value as state, recomposing on change. */
    public static State collectAsState(StateFlow flow, Composer composer) {
        return SnapshotStateKt.collectAsState(flow, null, composer, 0, 1);
    }

    /** stringResource(resource, *args): the resource's text in the current locale. */
    public static String stringResource(StringResource resource, Object[] args, Composer composer) {
        return StringResourcesKt.stringResource(resource, args, composer, 0);
    }

}
