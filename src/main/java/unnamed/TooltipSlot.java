package unnamed;

import androidx.compose.material3.TooltipState;

/**
 * LoadingContent's remembered tooltip state: material3's rememberTooltipState(initialIsVisible =
 * false, isPersistent = false, mutatorMutex), built on the shared mutex.
 */
public final class TooltipSlot {
    public final TooltipState state;

    public TooltipSlot(SlotValue mutex) {
        this.state = TooltipParts.tooltipState(false, false, mutex.mutex);
    }
}
