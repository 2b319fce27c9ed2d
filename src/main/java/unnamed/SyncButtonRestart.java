package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambdas of the library header's buttons, registered with updateScope so the scope
 * recomposes on its own with the flags it was called with (bit 0 forced on).
 * Case 1: AppUtils.LoadingBox (the header's dialog button) with its modifier, compact flag and
 * click action.
 */
public final class SyncButtonRestart implements Function2<Composer, Integer, Unit> {
    public final Modifier modifier;
    public final boolean compact;
    public final Listener onClick;
    public final int changed;
    public final byte kind;

    public SyncButtonRestart(Modifier modifier, boolean compact, Listener onClick, int changed, byte kind) {
        this.modifier = modifier;
        this.compact = compact;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        switch (this.kind) {
            case 1:
                AppUtils.LoadingBox(flags, composer, this.onClick, this.modifier, this.compact);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("no restart lambda of kind " + this.kind);
        }
    }
}
