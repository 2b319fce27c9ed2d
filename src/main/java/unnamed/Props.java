package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.reflect.KProperty;

/**
 * Compose's SemanticsPropertiesKt as the compiled semantics blocks reach it: its delegated
 * property table (read before a setter, as the shrunk code does) and the role setter.
 */
public final class Props {
    /** SemanticsPropertiesKt.$$delegatedProperties. */
    public static final KProperty[] DESCRIPTORS =
            (KProperty[]) ReflectionAccess.read(SemanticsPropertiesKt.class, null, "$$delegatedProperties");

    private Props() {
    }

    /** role = Role(mode) (0 Button, 1 Checkbox, ...). */
    public static void setMode(SemanticsPropertyReceiver receiver, int mode) {
        Notifications.setKind(receiver, mode);
    }
}
