package unnamed;

import androidx.compose.ui.unit.ConstraintsKt;

/** Builds packed layout constraints: Compose's Constraints(minWidth, maxWidth, minHeight, maxHeight). */
public final class PackedConstraintsFactory {
    private PackedConstraintsFactory() {
    }

    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return ConstraintsKt.Constraints(minWidth, maxWidth, minHeight, maxHeight);
    }
}
