package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of a library list composable, picked by kind: kind 1 recomposes
 * ComposeHelpers.FileItemRow with the arguments and flags it was called with (bit 0 forced on).
 */
public final class ComposeHelpers2 implements Function2 {
    public final byte kind;
    public final LibraryItem item;
    public final boolean managing;
    public final Listener onClick;
    public final Listener onDelete;
    public final Modifier modifier;
    public final int changed;

    public ComposeHelpers2(LibraryItem item, boolean managing, Listener onClick, Listener onDelete, Modifier modifier,
            int changed, byte kind) {
        this.item = item;
        this.managing = managing;
        this.onClick = onClick;
        this.onDelete = onDelete;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        ComposeHelpers.FileItemRow(this.item, this.managing, this.onClick, this.onDelete, this.modifier,
                ComposerImpl.of(composer), RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
