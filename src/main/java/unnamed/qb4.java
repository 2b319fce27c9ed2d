package unnamed;

import androidx.compose.foundation.text.selection.Selection;

/** Compose's Selection under its shrunk name: its start and end anchors and whether they crossed. */
public final class qb4 {
    public final Selection selection;

    public qb4(pb4 start, pb4 end, boolean handlesCrossed) {
        this.selection = new Selection(start.info, end.info, handlesCrossed);
    }

    @Override
    public String toString() {
        return this.selection.toString();
    }
}
