package unnamed;

import kotlin.Lazy;
import org.jetbrains.compose.resources.ImageResourcesKt;
import java.lang.reflect.Field;

/**
 * compose-resources' empty placeholders: ImageResourcesKt's private lazies emptyImageBitmap (styleConfig),
 * emptySvgPainter (themeValues) and emptyImageVector (scaleSpec), which imageResource, svgPainter and
 * vectorResource show until the resource has loaded. The fields are the library's own Lazy objects.
 */
public final class DefaultStyles {
    public static final Lazy styleConfig = delegate("emptyImageBitmap$delegate");
    public static final Lazy themeValues = delegate("emptySvgPainter$delegate");
    public static final Lazy scaleSpec = delegate("emptyImageVector$delegate");

    private DefaultStyles() {
    }

    private static Lazy delegate(String name) {
        try {
            Field field = ImageResourcesKt.class.getDeclaredField(name);
            field.setAccessible(true);
            return (Lazy) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("org.jetbrains.compose.resources.ImageResourcesKt." + name, e);
        }
    }
}
