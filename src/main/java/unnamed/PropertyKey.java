package unnamed;

import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

/**
 * Compose's semantics property keys as the compiled semantics blocks read them.
 */
public final class PropertyKey {
    /** SemanticsProperties.TraversalIndex (a Float; the bottom sheet scrim sets 1). */
    public static final SemanticsPropertyKey SCALE = SemanticsProperties.INSTANCE.getTraversalIndex();

    private PropertyKey() {
    }
}
