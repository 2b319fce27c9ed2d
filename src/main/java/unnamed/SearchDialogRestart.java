package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of the dialog's result list (AppUtils.ResultListPanel): the scope recomposes it
 * with the same pick callback and dismiss action, and the flags it was called with (bit 0 forced
 * on).
 */
public final class SearchDialogRestart implements Function2<Composer, Integer, Unit> {
    public final int changed;
    public final Listener onDismiss;
    public final Function1 onPick;

    public SearchDialogRestart(int changed, Listener onDismiss, Function1 onPick) {
        this.changed = changed;
        this.onDismiss = onDismiss;
        this.onPick = onPick;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        AppUtils.ResultListPanel(this.onPick, this.onDismiss, composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
