package unnamed;

import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.ui.text.style.ResolvedTextDirection;

/**
 * Compose's Selection.AnchorInfo under its shrunk name: one end of a selection, with its offset
 * ({@link #b}) and the id of the selectable it lies in ({@link #c}).
 */
public final class pb4 {
    public final Selection.AnchorInfo info;
    public final int b;
    public final long c;

    public pb4(ResolvedTextDirection direction, int offset, long selectableId) {
        this(new Selection.AnchorInfo(direction, offset, selectableId));
    }

    public pb4(Selection.AnchorInfo info) {
        this.info = info;
        this.b = info.getOffset();
        this.c = info.getSelectableId();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof pb4 && this.info.equals(((pb4) other).info);
    }

    @Override
    public int hashCode() {
        return this.info.hashCode();
    }

    @Override
    public String toString() {
        return this.info.toString();
    }
}
