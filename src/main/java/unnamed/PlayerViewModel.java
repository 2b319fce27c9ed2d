package unnamed;

import androidx.compose.foundation.text.TextDelegate;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScope;

/**
 * A text field's state (foundation's LegacyTextFieldState, the app's {@link LayoutHost}) under
 * the name the field's draw, key, semantics and selection code uses; the members read here under
 * other names are LayoutHost's own states.
 */
public class PlayerViewModel extends LayoutHost {
    /** autofillHighlightOn: LayoutHost's pressed state. */
    public final MutableState primaryHighlight;
    /** justAutofilled: LayoutHost's dragging state. */
    public final MutableState secondaryHighlight;
    /** keyboardController: the field's software keyboard, shown on D-pad center (SwitchLambda2); null without one. */
    public final ClockSource clock;

    public PlayerViewModel(TextDelegate brush, RecomposeScope owner, KeyboardController controller) {
        super(brush, owner, controller);
        this.primaryHighlight = this.pressed;
        this.secondaryHighlight = this.dragging;
        this.clock = controller != null ? new Clock(controller) : null;
    }

    /** handleState: which selection handles the field shows (SwitchLambda2 6, SelectionSyncAction). */
    public final kg1 getPlaybackState() {
        return getHandleState();
    }
}
