package unnamed;

import androidx.compose.foundation.gestures.Orientation;

/** The axis a scrollable drags along (SwitchLambda case 14 keeps only that axis of each delta). */
public final class DragState {
    public final Orientation orientation;

    public DragState(Orientation orientation) {
        this.orientation = orientation;
    }
}
