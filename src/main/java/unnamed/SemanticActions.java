package unnamed;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

/** Compose's SemanticsActions keys under the names the autofill structure code reads them by. */
public final class SemanticActions {
    public static final SemanticsPropertyKey GET_TEXT_LAYOUT = SemanticsActions.INSTANCE.getGetTextLayoutResult();
    public static final SemanticsPropertyKey ON_CLICK = SemanticsActions.INSTANCE.getOnClick();
    public static final SemanticsPropertyKey ON_LONG_CLICK = SemanticsActions.INSTANCE.getOnLongClick();
    public static final SemanticsPropertyKey REQUEST_FOCUS = SemanticsActions.INSTANCE.getRequestFocus();
    public static final SemanticsPropertyKey SET_TEXT = SemanticsActions.INSTANCE.getSetText();

    private SemanticActions() {
    }
}
