/*
 * Compose modifier node that forwards each semantics event to callback unless disabled is set.
 * isSelected is always true, and the traverse key is xl1.h0.
 */
package unnamed;

public final class ConditionalHandler extends androidx.compose.ui.Modifier.Node implements androidx.compose.ui.node.TraversableNode , ViewLifecycleHook {
    public kotlin.jvm.functions.Function1 callback;
    public boolean disabled;

    @Override
    public final void onEvent(androidx.compose.ui.semantics.SemanticsPropertyReceiver event) {
        // callback must be assigned before events arrive while the node is not disabled.
        if (!this.disabled) {
            this.callback.invoke(event);
        }

    }

    @Override
    public final boolean isSelected() {
        return true;
    }

    @Override
    public final Object getTraverseKey() {
        return xl1.h0;
    }
}
