package unnamed;

import androidx.compose.ui.semantics.ProgressBarRangeInfo;

/**
 * A progress bar's semantics value: current within range, in steps discrete steps (0 for
 * continuous); toSemantics gives Compose's ProgressBarRangeInfo.
 */
public final class ProgressInfo {
    public final float current;
    public final int steps;
    public final FloatInterval range;

    public ProgressInfo(float current, int steps, FloatInterval range) {
        this.current = current;
        this.steps = steps;
        this.range = range;
    }

    public final ProgressBarRangeInfo toSemantics() {
        return new ProgressBarRangeInfo(this.current, this.range.toRange(), this.steps);
    }
}
