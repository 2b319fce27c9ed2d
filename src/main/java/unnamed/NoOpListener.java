/*
 * Modifier node whose onEvent handler ignores every semantics receiver passed to it.
 */
package unnamed;
import androidx.compose.ui.Modifier;

public final class NoOpListener extends Modifier.Node implements ViewLifecycleHook {
    @Override
    public final void onEvent(androidx.compose.ui.semantics.SemanticsPropertyReceiver ev) {

    }
}
