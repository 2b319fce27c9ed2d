package unnamed;

import java.util.List;
import kotlin.reflect.jvm.internal.impl.renderer.RenderingUtilsKt;

/**
 * kotlin-reflect's RenderingUtils under the copied renderer's name.
 */
public final class NameRendering {
    private NameRendering() {
    }

    /** The segments joined with dots, each rendered (backquoted where needed). */
    public static String renderFqName(List segments) {
        return RenderingUtilsKt.renderFqName(segments);
    }
}
