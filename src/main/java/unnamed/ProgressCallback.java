package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Merged lambdas, one per case. Case 26: the restart of Helpers.composeRestartable (the selection
 * SimpleLayout) with its modifier and content.
 */
public final class ProgressCallback implements Function2 {
    public final byte kind;
    public final int changed;
    public final Object first;
    public final Object second;

    public ProgressCallback(byte kind, int changed, Object first, Object second) {
        this.kind = kind;
        this.changed = changed;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        switch (this.kind) {
            case 26:
                Helpers.composeRestartable((androidx.compose.ui.Modifier) this.first, (Function2) this.second, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ProgressCallback case " + this.kind);
        }
    }
}
