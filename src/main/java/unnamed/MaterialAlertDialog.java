package unnamed;

import androidx.compose.material3.AndroidAlertDialog_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.DialogProperties;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * material3's AlertDialog as the app's progress dialog calls it. The callers never pass an icon
 * or a tonal elevation; their changed and default masks still count the full parameter list
 * (the icon is parameter 4, the elevation parameter 12), so both are passed on as defaults.
 * AlertDialog's JVM name is mangled (AlertDialog-Oix01E0), so it is reached through a method
 * handle.
 */
public final class MaterialAlertDialog {
    private static final int ICON_DEFAULT = 1 << 4;
    private static final int ELEVATION_DEFAULT = 1 << 12;
    private static final MethodHandle ALERT_DIALOG = find();

    private MaterialAlertDialog() {
    }

    private static MethodHandle find() {
        try {
            return MethodHandles.publicLookup().findStatic(AndroidAlertDialog_androidKt.class, "AlertDialog-Oix01E0",
                    MethodType.methodType(void.class, Function0.class, Function2.class, Modifier.class, Function2.class,
                            Function2.class, Function2.class, Function2.class, Shape.class, long.class, long.class,
                            long.class, long.class, float.class, DialogProperties.class, Composer.class, int.class,
                            int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("material3 AlertDialog is not available", e);
        }
    }

    public static void show(Function0 onDismissRequest, Function2 confirmButton, Modifier modifier,
            Function2 dismissButton, Function2 title, Function2 text, Shape shape, long containerColor,
            long iconContentColor, long titleContentColor, long textContentColor, DialogProperties properties,
            Composer composer, int changed, int defaults) {
        try {
            ALERT_DIALOG.invokeExact(onDismissRequest, confirmButton, modifier, dismissButton, (Function2) null, title,
                    text, shape, containerColor, iconContentColor, titleContentColor, textContentColor, 0.0f,
                    properties, composer, changed, 0, defaults | ICON_DEFAULT | ELEVATION_DEFAULT);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }
}
