package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.reflect.KProperty;

/**
 * Compose's semantics extension properties (SemanticsPropertiesKt): a holds their delegated
 * property descriptors, d sets a content description.
 */
public final class PropertyTable {
    public static final KProperty[] a = descriptors();

    private PropertyTable() {
    }

    public static void d(SemanticsPropertyReceiver receiver, String description) {
        SemanticsPropertiesKt.setContentDescription(receiver, description);
    }

    private static KProperty[] descriptors() {
        try {
            java.lang.reflect.Field field = SemanticsPropertiesKt.class.getDeclaredField("$$delegatedProperties");
            field.setAccessible(true);
            return (KProperty[]) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("androidx.compose.ui.semantics.SemanticsPropertiesKt.$$delegatedProperties", e);
        }
    }
}
