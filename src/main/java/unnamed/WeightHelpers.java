package unnamed;

import androidx.compose.foundation.layout.RowColumnImplKt;
import androidx.compose.foundation.layout.RowColumnParentData;
import androidx.compose.ui.layout.IntrinsicMeasurable;

/**
 * A row or column child's weight settings (foundation-layout's RowColumnImpl helpers).
 */
public final class WeightHelpers {
    private WeightHelpers() {
    }

    /** The child's row/column parent data, or null when it has no weight or alignment modifier. */
    public static RowColumnParentData getParentData(IntrinsicMeasurable child) {
        return RowColumnImplKt.getRowColumnParentData(child);
    }

    /** The weight in the parent data; 0 (no weight) when there is none. */
    public static float getWeight(RowColumnParentData parentData) {
        return RowColumnImplKt.getWeight(parentData);
    }
}
