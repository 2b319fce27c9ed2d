package unnamed;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * material3's Icon(painter, contentDescription = null, modifier, tint). Its JVM name is mangled
 * (Icon-ww6aTOc), so it is reached through a method handle. changed is the caller's mask over
 * Icon's own four parameters.
 */
public final class Icons {
    private static final MethodHandle ICON = find();

    private Icons() {
    }

    private static MethodHandle find() {
        try {
            return MethodHandles.publicLookup().findStatic(IconKt.class, "Icon-ww6aTOc",
                    MethodType.methodType(void.class, Painter.class, String.class, Modifier.class, long.class,
                            Composer.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("androidx.compose.material3.IconKt.Icon-ww6aTOc", e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable e) throws T {
        throw (T) e;
    }

    public static void icon(Painter painter, Modifier modifier, long tint, Composer composer, int changed) {
        try {
            ICON.invokeExact(painter, (String) null, modifier, tint, composer, changed, 0);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }
}
