package unnamed;

import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.ConstraintsKt;

/**
 * Packed layout constraints (androidx.compose.ui.unit.Constraints).
 */
public final class ConstraintsFactory {

    private ConstraintsFactory() {
    }

    /**
     * Constraints(minWidth, maxWidth, minHeight, maxHeight) with the arguments whose bit is set in
     * {@code defaults} left at their defaults (0 for the minimums, Infinity for the maximums).
     */
    public static long b(int minWidth, int maxWidth, int minHeight, int maxHeight, int defaults) {
        // The library's Constraints$default is synthetic; its defaults are applied here.
        return ConstraintsKt.Constraints(
                (defaults & 1) != 0 ? 0 : minWidth,
                (defaults & 2) != 0 ? Constraints.Infinity : maxWidth,
                (defaults & 4) != 0 ? 0 : minHeight,
                (defaults & 8) != 0 ? Constraints.Infinity : maxHeight);
    }
}
