package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambdas of the layout composables, registered with updateScope so the scope recomposes
 * on its own with the flags it was called with (bit 0 forced on). Case 0: LayoutHelpers'
 * composeLayout (an empty box) with its modifier.
 */
public final class LayoutRestartLambda implements Function2 {
    public final Object target;
    public final int changed;
    public final byte kind;

    public LayoutRestartLambda(Object target, int changed, byte kind) {
        this.target = target;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        switch (this.kind) {
            case 0:
                LayoutHelpers.composeLayout((Modifier) this.target, (Composer) composer, flags);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("no restart lambda of kind " + this.kind);
        }
    }
}
