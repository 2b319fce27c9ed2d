package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of the library's dialog (AppUtils.StateContent): the scope recomposes it with
 * the same state, actions and default mask, and the flags it was called with (bit 0 forced on).
 */
public final class DialogRestart implements Function2<Composer, Integer, Unit> {
    public final PairDialogState state;
    public final Listener action;
    public final Listener onDismiss;
    public final int changed;
    public final int defaults;

    public DialogRestart(PairDialogState state, Listener action, Listener onDismiss, int changed, int defaults) {
        this.state = state;
        this.action = action;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        AppUtils.StateContent(this.state, this.action, this.onDismiss, composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
