package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * The state of the library header's second button (shown on phones and tablets, not on TV):
 * show() (its onClick, a bound reference ScoreEntry::show) opens the dialog the screen draws for
 * it; dismiss() closes it.
 */
public final class ScoreEntry {
    /** Whether the dialog is showing; the screen reads it while composing. */
    public final MutableState visible = DbUtils.m(Boolean.FALSE);

    public final void show() {
        this.visible.setValue(Boolean.TRUE);
    }

    public final void dismiss() {
        this.visible.setValue(Boolean.FALSE);
    }

    public final boolean isVisible() {
        return (Boolean) this.visible.getValue();
    }
}
