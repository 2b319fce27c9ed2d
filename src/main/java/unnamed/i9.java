package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

/**
 * The measure policy of Compose foundation's selection {@code SimpleLayout} (every child measured
 * with the incoming constraints and placed at the origin, the layout as big as the largest child),
 * under the name Helpers.composeRestartable reads it by. The policy object is the library's own;
 * its class is not public, so it is taken from its INSTANCE field.
 */
public final class i9 {
    public static final MeasurePolicy i = simpleLayoutPolicy();

    private i9() {
    }

    private static MeasurePolicy simpleLayoutPolicy() {
        try {
            java.lang.reflect.Field field = Class.forName("androidx.compose.foundation.text.selection.SimpleLayoutKt$SimpleLayout$1$1").getField("INSTANCE");
            field.setAccessible(true);
            return (MeasurePolicy) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("SimpleLayout measure policy", e);
        }
    }
}
