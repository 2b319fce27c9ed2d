package unnamed;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

/**
 * Compose's semantics action keys as the compiled semantics blocks read them.
 */
public final class ActionKeys {
    /** SemanticsActions.OnClick */
    public static final SemanticsPropertyKey PRIMARY_ACTION = SemanticsActions.INSTANCE.getOnClick();

    private ActionKeys() {
    }
}
