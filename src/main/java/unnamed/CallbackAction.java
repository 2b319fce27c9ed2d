/*
 * A Modifier node that forwards each semantics receiver it gets in onEvent to the stored callback.
 */
package unnamed;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

public final class CallbackAction extends Modifier.Node implements ViewLifecycleHook {
    public final Function1 callback;

    public CallbackAction(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final void onEvent(androidx.compose.ui.semantics.SemanticsPropertyReceiver lifecycleEvent) {
        this.callback.invoke(lifecycleEvent);
    }
}
