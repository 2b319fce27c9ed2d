package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of a library screen composable, picked by kind: kind 17 recomposes
 * ComposeHelpers.PdfBrowserScreen with the arguments and flags it was called with (bit 0 forced on).
 */
public final class ScreenRestarter implements Function2 {
    public final byte kind;
    public final int changed;
    public final TriFunction onOpen;
    public final Listener onHeaderAction;

    public ScreenRestarter(byte kind, int changed, TriFunction onOpen, Listener onHeaderAction) {
        this.kind = kind;
        this.changed = changed;
        this.onOpen = onOpen;
        this.onHeaderAction = onHeaderAction;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        ComposeHelpers.PdfBrowserScreen(this.onOpen, this.onHeaderAction, ComposerImpl.of(composer),
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
