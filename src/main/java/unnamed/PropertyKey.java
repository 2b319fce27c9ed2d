package unnamed;

import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

/**
 * Compose's semantics property keys as the compiled semantics blocks read them.
 */
public final class PropertyKey {
    /** SemanticsProperties.TraversalIndex (a Float; the bottom sheet scrim sets 1). */
    public static final SemanticsPropertyKey SCALE = SemanticsProperties.INSTANCE.getTraversalIndex();

    /** SemanticsProperties.IsDialog (a Unit key: Compose's dialog() setter). */
    public static final SemanticsPropertyKey X = SemanticsProperties.INSTANCE.getIsDialog();

    /** SemanticsProperties.IsPopup (a Unit key: Compose's popup() setter). */
    public static final SemanticsPropertyKey Y = SemanticsProperties.INSTANCE.getIsPopup();

    private PropertyKey() {
    }
}
