package unnamed;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

/** The filling weight of a Row child. */
public final class Modifier4 {
    private Modifier4() {
    }

    /** Modifier.weight(1f) inside a Row (fill = true). */
    public static Modifier a() {
        return RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
    }
}
