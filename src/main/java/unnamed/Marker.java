package unnamed;

import androidx.compose.foundation.interaction.FocusInteraction;

/**
 * Foundation's FocusInteraction as the shrunk focus code names it: the type of the focus
 * interactions the app's FocusableNode copy emits (Delegate is its Unfocus).
 */
public interface Marker extends FocusInteraction {
}
