package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A semantics block that gives a node its spoken label: ComposeHelpers.RatingStars reads its stars
 * out as the rating's words ("one star", "two stars") instead of the star glyphs.
 */
public final class SemanticsLabel implements Function1 {
    /** Which lambda of the merged group this is; RatingStars uses 4, the content description. */
    public final byte kind;
    public final String label;

    public SemanticsLabel(String label, byte kind) {
        this.label = label;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver) {
        SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) receiver, this.label);
        return Unit.INSTANCE;
    }
}
