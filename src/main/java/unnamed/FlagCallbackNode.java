/*
 * A Compose modifier node carrying two flags and a callback: isSelected reports checked,
 * isExpanded reports readOnly, and onEvent passes each semantics receiver straight to drawAction.
 */
package unnamed;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

public final class FlagCallbackNode extends Modifier.Node implements ViewLifecycleHook {
    /**
     * Not final, so checked can change on an existing node; readOnly cannot.
     */
    public boolean checked;
    public final boolean readOnly;
    public Function1 drawAction;

    public FlagCallbackNode(boolean checked, boolean readOnly, Function1 drawAction) {
        this.checked = checked;
        this.readOnly = readOnly;
        this.drawAction = drawAction;
    }

    @Override
    public final void onEvent(androidx.compose.ui.semantics.SemanticsPropertyReceiver event) {
        this.drawAction.invoke(event);
    }

    @Override
    public final boolean isExpanded() {
        return this.readOnly;
    }

    @Override
    public final boolean isSelected() {
        return this.checked;
    }
}
