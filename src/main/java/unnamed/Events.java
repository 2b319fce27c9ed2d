package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/**
 * Semantics property setters used by merged lambdas.
 */
public final class Events {
    private Events() {
    }

    /** progressBarRangeInfo = info. */
    public static void emit(SemanticsPropertyReceiver receiver, ProgressInfo info) {
        SemanticsPropertiesKt.setProgressBarRangeInfo(receiver, info.toSemantics());
    }
}
