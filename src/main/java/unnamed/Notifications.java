package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/**
 * Semantics property setters as the compiled semantics blocks call them; each hands to
 * Compose's SemanticsPropertiesKt.
 */
public final class Notifications {
    private Notifications() {
    }

    /** contentDescription = description */
    public static void setDescription(SemanticsPropertyReceiver receiver, String description) {
        SemanticsPropertiesKt.setContentDescription(receiver, description);
    }
}
