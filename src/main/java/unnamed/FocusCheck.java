package unnamed;

import androidx.compose.material3.TooltipState;

/**
 * A tooltip's state as material3's BasicTooltip key handler reads it (SwitchLambda2 5, its
 * keyboardBehavior lambda without an action): isActive() is the served TooltipState's isVisible().
 */
public final class FocusCheck {
    public final TooltipState state;

    public FocusCheck(TooltipState state) {
        this.state = state;
    }

    /** Whether the tooltip is showing. */
    public final boolean isActive() {
        return state.isVisible();
    }
}
